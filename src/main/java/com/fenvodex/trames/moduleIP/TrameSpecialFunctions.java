/*
 * Declares the special functions frame with request type 9456 and answer type 9457, passing new
 * request and answer data objects to AbstractTrameModuleIP.
 */
package com.fenvodex.trames.moduleIP;

import com.fenvodex.trames.AbstractTrameModuleIP;
import com.fenvodex.trames.TrameAnnotation;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSpecialFunctions;
import com.fenvodex.trames.dataDefinition.moduleIP.DataSpecialFunctionsAnswer;

@TrameAnnotation(requestType = 9456, answerType = 9457)
public class TrameSpecialFunctions extends AbstractTrameModuleIP<DataSpecialFunctions, DataSpecialFunctionsAnswer> {
    public TrameSpecialFunctions() {
        super(new DataSpecialFunctions(), new DataSpecialFunctionsAnswer());
    }
}
