/*
 * Shared string constants: folder names for pages, images, styles and scripts, one image file
 * name, and a path separator.
 */
package tpair1.common;

public class JspPathConstants { 
    public static final String UNIFIED_TABLE_JSP_PATH = "unipolicy";
    public static final String IMAGES_PATH = "Images";
    public static final String HISTORY_IMAGE = "hand.gif";
    /**
     * Read once from the JVM's file.separator property when the class loads, so it is a backslash
     * on Windows and a slash elsewhere.
     */
    public static final String SEP = System.getProperty("file.separator");
    public static final String BILLING_JSP_PATH = "billing";
    public static final String CSS_PATH = "css";  
    public static final String PREPROCESSING_JSP_PATH = "PreProcessing";    
    public static final String SCRIPT_PATH = "scripts"; 
    public static final String CVERROR_JSP_PATH = "cverror";
}
