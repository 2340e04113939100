/*
 * Finds and loads the classes of a package from every location the context class loader knows for
 * it, whether a class directory or a jar. getClasses turns each resource URL into the URL of its
 * directory or jar. findClasses reads each one, walking directories recursively through
 * addDirectoryClasses or streaming jar entries. Classes are loaded with Class.forName, which also
 * initializes them. Classes whose dependencies are missing are logged at FINEST and skipped.
 */
package com.fenvodex.trames;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ClassUtils {

    /**
     * Scans all classes accessible from the context class loader which belong to the given package and subpackages.
     *
     * @param packageName The base package
     * @return The classes
     * @throws ClassNotFoundException
     * @throws IOException
     */
    @SuppressWarnings("unchecked")
    public static Class[] getClasses(String packageName)
            throws ClassNotFoundException, IOException {
        
        // For this one Java version string the scan is not done, and an empty array is returned.
        if(System.getProperty("java.version").equals("1.6.0_19")){
            return new Class[0];
        }
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Enumeration<URL> resources = classLoader.getResources(packageName.replace('.', '/') + "/");
        List<URL> urls = new ArrayList<>();
        while(resources.hasMoreElements()) {
            // The part after "!" is the path inside a jar, so "jar:file:/x/lib.jar!/com/a/"
            // becomes "file:/x/lib.jar". Directory URLs have no "!" and keep their path.
            urls.add(new URL(resources.nextElement().toString().split("!")[0].replace("jar:", "").replace("%20", " ")));
        }

        ArrayList classes = new ArrayList();
        
        for(URL u : urls) {
           classes.addAll(findClasses(u, packageName));
        }
        
        return (Class[]) classes.toArray(new Class[classes.size()]);
    }

    /**
     * Lists the classes of the given package found in the jar or class directory at the given URL.
     *
     * @param packageURL  The jar or directory URL
     * @param packageName The package name
     * @return The classes
     * @throws ClassNotFoundException
     */
    private static List<Class> findClasses(URL packageURL, String packageName) throws ClassNotFoundException {
        List<Class> classes = new ArrayList<>();

        // A file URL naming a directory is walked on disk. Any other URL, including a file URL
        // naming a jar, is read as a jar stream.
        if ("file".equals(packageURL.getProtocol())) {
            File dir = new File(packageURL.getPath());
            if (dir.isDirectory()) {
                addDirectoryClasses(dir, packageName, classes);
                return classes;
            }
        }

        try {
            URLConnection connection = packageURL.openConnection();
            String packagePath = packageName.replace(".", "/");

            JarInputStream jar = new JarInputStream(connection.getInputStream());
            JarEntry entry = jar.getNextJarEntry();

            while (entry != null) {
                // Entries are matched on their path prefix. Removing ".class" (6 characters) and
                // turning slashes into dots gives the class name; for example, "com/a/B.class"
                // gives "com.a.B".
                if(entry.getName().endsWith(".class") && entry.getName().startsWith(packagePath)){
                    try {
                        classes.add(Class.forName(entry.getName().substring(0, entry.getName().length() - 6).replace("/", ".")));
                    } catch(java.lang.NoClassDefFoundError  e){
                        Logger.getLogger(ClassUtils.class.getName()).log(Level.FINEST, "Classe non trouvé : {0} => {1}", new Object[]{entry.getName().substring(0, entry.getName().length() - 6) ,e.getMessage()});
                    }
                    
                }
               entry = jar.getNextJarEntry();
            }  

        } catch(IOException e) {
            // A read failure ends the scan of this URL and returns the classes found so far.
            java.util.logging.Logger.getLogger(ClassUtils.class.getName()).log(Level.SEVERE, "{0} directory not exists", packageURL.toString());
        }

        return classes;
    }

    private static void addDirectoryClasses(File dir, String packageName, List<Class> classes) throws ClassNotFoundException {
        File[] files = dir.listFiles();
        // listFiles returns null when the directory cannot be read; nothing is added then.
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName();
            if (f.isDirectory()) {
                // The subfolder name extends the package, so b/C.class under package com.a loads
                // com.a.b.C.
                addDirectoryClasses(f, packageName + "." + name, classes);
            } else if (name.endsWith(".class")) {
                String className = packageName + "." + name.substring(0, name.length() - 6);
                try {
                    classes.add(Class.forName(className));
                } catch(java.lang.NoClassDefFoundError e) {
                    Logger.getLogger(ClassUtils.class.getName()).log(Level.FINEST, "Classe non trouvé : {0} => {1}", new Object[]{className, e.getMessage()});
                }
            }
        }
    }
}
