/*
 * Generates missing answer classes from the Java source of frame classes. build scans one folder
 * under the source tree for .java files. For each file with no matching "NameAnswer.java" in the
 * answers subfolder, it calls parse. parse reads the source with regular expressions and writes a
 * small class extending AbstractTrameAnswer. main runs this over a fixed list of frame folders,
 * using the folder name "answers" for platine3G and "answer" for the rest. Paths are relative to
 * the process working directory.
 */
package com.fenvodex.trames;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnswersBuilder {
    
    
    public static void build(String relativeDirFolder, final String answersFolderName) {
        // Only files directly in this folder are scanned. listFiles does not descend into
        // subfolders, so the answers folder's own files are never taken as sources.
        File root = new File("./src/com/fenvodex/trames/" + relativeDirFolder);
        
        File pck = new File(root.getAbsolutePath());
        
        if(pck.exists()){
            System.out.println(pck);
            File[] files = pck.listFiles(new FilenameFilter() { 
                         public boolean accept(File dir, String filename){
                             return filename.endsWith(".java"); 
                         }
            } );
            
            
            
            // Created when absent, so that its listing below returns an array for the name check.
            File directoryAnswer = new File(pck + "/" + answersFolderName);
            
            if(!directoryAnswer.exists()){
                directoryAnswer.mkdirs();
            }
            
            File[] filesAnswers = directoryAnswer.listFiles(new FilenameFilter() { 
                         public boolean accept(File dir, String filename){
                             return filename.endsWith(".java"); 
                         }
            } );
                    
            List nameList = new ArrayList();
            
            for(File f : filesAnswers){
                nameList.add(f.getName());
            }
            
            for(File file : files){
                // For example, TrameFoo.java is skipped when TrameFooAnswer.java already exists in
                // the answers folder, so existing answer files are left as they are.
                String filenameAnswer = file.getName().replace(".java", "Answer.java");
                if(!nameList.contains(filenameAnswer)){
                    parse(file, new File(directoryAnswer.toString() + "/" + filenameAnswer), answersFolderName);
                }
            }
        }
        
        
    }
    
    public static void build(String relativeDirFolder) {
        build(relativeDirFolder, "answer");
    }

    /**
     * Génère la classe réponse de la trame dans newFile.
     * @return toujours ""
     */
    private static String parse(File filename, File newFile, String answersFolderName) {
        String ret = "";
        if(filename.exists()){
            try {
                
                String str = new String(Files.readAllBytes(filename.toPath()));
                
               
                
                StringBuilder sb = new StringBuilder();
                
                String packageName = "";
                String annotation = "";
                String className = "";
                
                
                
                
                // The generated package is the source package plus the answers folder name. For
                // example, "package com.fenvodex.trames.PIO" becomes "package
                // com.fenvodex.trames.PIO.answer;". Nothing is generated when no package line is
                // found.
                Matcher m = Pattern.compile("(package\\s+.*);", Pattern.MULTILINE|Pattern.CASE_INSENSITIVE).matcher(str);

                if(m.find()){
                    packageName = m.group(1) + "." + answersFolderName + ";";
                } 
                 
                if(!packageName.isEmpty()){
                    // The frame's answerType becomes the requestType of the generated class. The
                    // values 0x0000 and 0xFFFF are compared as exact text and produce no class.
                    m = Pattern.compile("@TrameAnnotation\\(.*answerType\\s*=\\s*([0-9A-ZX]+)", Pattern.MULTILINE|Pattern.CASE_INSENSITIVE).matcher(str);
                    
                    if(m.find() && !m.group(1).equals("0x0000") && !m.group(1).equals("0xFFFF")){
                        annotation = "@TrameAnnotation(requestType = " + m.group(1) + ")";
                        
                    }
                    
                    if(!annotation.isEmpty()){
                        String objectClass = "";
                        // Expects a declaration like "public class TrameFoo extends
                        // AbstractTrame<FooRequest, FooAnswer>". Group 3, here FooAnswer, is the
                        // answer data type. The character classes allow only letters and digits,
                        // so generic arguments with dots or underscores do not match, and the
                        // parent lookup below is tried instead.
                        m = Pattern.compile("public class\\s*([a-z0-9]+)\\s*extends\\s*[a-z0-9.]+\\s*<\\s*([a-z0-9]+)\\s*,\\s*([a-z0-9]+)\\s*>", Pattern.MULTILINE|Pattern.CASE_INSENSITIVE).matcher(str);
                        if(m.find()){
                            objectClass = m.group(3);

                            // For the example above with answerType = 0x0102, the output declares
                            // @TrameAnnotation(requestType = 0x0102) and TrameFooAnswer extends
                            // AbstractTrameAnswer<FooAnswer>, with a constructor passing new
                            // FooAnswer().
                            className = "public class "+m.group(1)+"Answer extends AbstractTrameAnswer<"+m.group(3)+"> {\n\n" +

                                    "    public "+m.group(1)+"Answer() {\n" +
                                    "        super(new "+m.group(3)+"());\n" +
                                    "    }\n" +

                                    "}";
                        }
                        
                        if(className.isEmpty()){
                            // Recherche si la trame n'est pas un sous classe d'une autre
                            // @Todo fonctionne qu'avec une seule descendance
                            m = Pattern.compile("public class\\s*([a-z0-9]+)\\s*extends\\s*com.fenvodex.trames.([^\\s<]+)", Pattern.MULTILINE|Pattern.CASE_INSENSITIVE).matcher(str);
                            if(m.find()){
                                File f = new File("./src/com/fenvodex/trames/" + m.group(2).replace(".", "/") + ".java");

                                f = new File(f.getAbsolutePath());

                                if(f.exists()){
                                    String parentStr = new String(Files.readAllBytes(f.toPath()));
                                    Matcher m2 = Pattern.compile("public class\\s*([a-z0-9]+)\\s*extends\\s*[a-z0-9.]+\\s*<\\s*([a-z0-9]+)\\s*,\\s*([a-z0-9]+)\\s*>", Pattern.MULTILINE|Pattern.CASE_INSENSITIVE).matcher(parentStr);
                                    if(m2.find()){
                                        objectClass = m2.group(3);

                                        // The class name here comes from the parent's declaration.
                                        // str is replaced by the parent source, so imports are
                                        // taken from the parent.
                                        className = "public class "+m2.group(1)+"Answer extends AbstractTrameAnswer<"+m2.group(3)+"> {\n\n" +

                                                "    public "+m2.group(1)+"Answer() {\n" +
                                                "        super(new "+m2.group(3)+"());\n" +
                                                "    }\n" +

                                                "}";
                                        str = parentStr;
                                    }
                                }
                            }
                        }
                        
                        if(!className.isEmpty()){
                            String imports_txt = "import com.fenvodex.trames.AbstractTrameAnswer;\n"
                                    + "import com.fenvodex.trames.TrameAnnotation;";
                            
                            // Keeps only the imports whose last segment is the answer data type,
                            // so the generated file refers to the same class. The two base imports
                            // are always written.
                            Matcher o = Pattern.compile("(import\\s+.*;)", Pattern.MULTILINE|Pattern.CASE_INSENSITIVE).matcher(str);
                            
                            
                            while(o.find()){
                                if(!objectClass.isEmpty() && o.group(1).endsWith(objectClass+";")){
                                    imports_txt += "\n" + o.group(1);
                                }
                            }
                            
                            sb.append(packageName)
                                    .append("\n\n")
                                    .append(imports_txt)
                                    .append("\n\n")
                                    .append(annotation)
                                    .append("\n")
                                    .append(className);


                            BufferedWriter writer = null;
                            try
                            {
                                // FileWriter writes the file from the start. Write errors are
                                // printed, and errors on close are ignored.
                                newFile.createNewFile();
                                writer = new BufferedWriter( new FileWriter(newFile));
                                writer.write(sb.toString());

                            }
                            catch ( IOException e)
                            {
                                e.printStackTrace();
                            }
                            finally
                            {
                                try
                                {
                                    if ( writer != null)
                                    writer.close( );
                                }
                                catch ( Exception e)
                                {
                                }
                            }

                            System.out.println("--- " + newFile.toString() + "  créé" );
                        }
                    }
                }
                
                
                
            } catch (IOException ex) {
                java.util.logging.Logger.getLogger(AnswersBuilder.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
        return ret;
    }
    
    
    public static void main(String[] args) {
       // Each call handles one frame folder under the source root; build does nothing for folders
       // that do not exist.
       build("Lecteurs_TTL_B2F");
       build("PIO");
       build("RS485");
       build("T1356_clavier_2f_125k");
       build("commun");
       build("encodeur");
       build("encodeur/desfire");
       build("i10e10s");
       build("interface_sarah");
       build("ipUnit");
       build("microLE");
       build("moduleIP");
       build("module_ipervoice");
       build("platine3G", "answers");
       build("touch_screen"); 
       build("i2voice");
       build("ble");
       build("srvAlarm");
       
       
    }
    
    
    
}
