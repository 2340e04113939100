/*
 * Describes an image as width and height shorts followed by quality and type bytes, at orders 10
 * to 40. DataUpdateDialog embeds it as imgFormat.
 */
package com.fenvodex.trames.dataDefinition.platine3G.structures;

import com.fenvodex.trames.dataDefinition.TrameField;
import com.fenvodex.trames.fieldsTypes.ByteField;
import com.fenvodex.trames.fieldsTypes.ShortField;

public class ImageFormat {
    public static final int IMG_JPEG = 0;

    @TrameField(order = 10)
    public ShortField width = new ShortField();

    @TrameField(order = 20)
    public ShortField height = new ShortField();

    @TrameField(order = 30)
    public ByteField quality = new ByteField();

    @TrameField(order = 40)
    public ByteField type = new ByteField();
}
