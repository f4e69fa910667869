/*
 * At startup, puts region-specific configuration files in place under their generic names by
 * copying or renaming them. init requires the system property tpair.region to be aigcs, dev, qa,
 * modl, prod or test in any letter case, and otherwise throws ServletException so init fails. It
 * then builds WEB-INF/classes paths under the tpair.dir and inetsoft.dir properties and calls
 * renameFiles with a suffix such as _dev. renameFiles derives each regional name with
 * prepareFileName and copies or renames that file onto the generic name. doGet and doPost do
 * nothing, so all the work happens in init.
 */
package tpair1.login.servlets;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TpairInitServlet extends HttpServlet {
    private String buffer = null;
    private String propDir  = null;

    private static final String SREE_PROPERTY_FILE = "sree.properties";
    private static final String SREE_LICENSE_FILE = "srlicense.dat";
    private static final String TPAIR_CONFIG_FILE = "tpairconfig_en.properties";
    private static final String DATASOURCE_FILE = "datasource.xml";
    private static final String AIGCS_ENV = "aigcs";
    private static final String DEV_ENV = "dev";
    private static final String QA_ENV = "qa";
    private static final String REPORTING_ENV = "modl";
    private static final String PRODUCTION_ENV = "prod";
    private static final String TEST_ENV = "test";
    private static final String TPAIR_DIR = "tpair.dir";
    private static final String INETSOFT_DIR = "inetsoft.dir";

    public void doPost(HttpServletRequest request,
                       HttpServletResponse response) throws ServletException,
        IOException {
    }

    public void doGet(HttpServletRequest request,
                      HttpServletResponse response) throws ServletException,
        IOException {
    }

    public void init(ServletConfig config) throws ServletException {
        // Passing the config to super.init lets GenericServlet keep it, so getServletConfig still
        // works.
        super.init(config);

        System.out.println(
            "###################### TpairInitServlet INIT() V2\t#####################");

        //Obtaining environment from Application Server recognizable variable
        String envErrorStr =
            "Initialization Error : Missing/Invalid environment variable -> 'tpair.region'\n"
            + "Variable 'tpair.region' should be set to 'aigcs'"
            + "or 'dev'or 'qa'or 'modl' or 'prod','test' ";
        // Read as a JVM system property, not an operating-system environment variable.
        String environment = System.getProperty("tpair.region");

        // A missing property is rejected before toLowerCase, which would otherwise throw
        // NullPointerException.
        if (environment == null) {
            System.out.println(envErrorStr);
            throw new ServletException(envErrorStr);
        }
        // Lower-casing means values such as DEV or Prod pass the check below.
        environment = environment.toLowerCase();
        if (!environment.equals(AIGCS_ENV)
            && !environment.equals(DEV_ENV)
            && !environment.equals(QA_ENV)
            && !environment.equals(REPORTING_ENV)
            && !environment.equals(PRODUCTION_ENV)
            && !environment.equals(TEST_ENV)) {

            System.out.println(envErrorStr);

            throw new ServletException(envErrorStr);

        }

        String tpairDir = System.getProperty(TPAIR_DIR);
        String inetsoftDir = System.getProperty(INETSOFT_DIR);
        // Each path ends with a separator because the file helpers join directory and file name by
        // plain concatenation.
        String tpairPath = tpairDir + File.separator + "WEB-INF"
            + File.separator + "classes" + File.separator;
        String inetsoftPath = inetsoftDir + File.separator + "WEB-INF"
            + File.separator + "classes" + File.separator;
        System.out.println("tpairPath    :: " + tpairPath);
        System.out.println("inetsoftPath :: " + inetsoftPath);

        // The branches differ only in the suffix, which is the region name after an underscore.
        // The check above ensures that exactly one branch runs.
        if (environment.equals(AIGCS_ENV)) {
            System.out.println("In AIGCS Environment");
            renameFiles(tpairPath, inetsoftPath, "_aigcs");
        } else if (environment.equals(DEV_ENV)) {
            System.out.println("In Dev Environment");
            renameFiles(tpairPath, inetsoftPath, "_dev");
        } else if (environment.equals(QA_ENV)) {
            System.out.println("In Qa Environment");
            renameFiles(tpairPath, inetsoftPath, "_qa");
        } else if (environment.equals(REPORTING_ENV)) {
            System.out.println("In Reporting Environment");
            renameFiles(tpairPath, inetsoftPath, "_modl");
        } else if (environment.equals(PRODUCTION_ENV)) {
            System.out.println("In Prodution Environment");
            renameFiles(tpairPath, inetsoftPath, "_prod");
        } else if (environment.equals(TEST_ENV)) {
            System.out.println("In Test Environment");
            renameFiles(tpairPath, inetsoftPath, "_test");
        }

    }

    /**
     * This method renames the files.
     * @param tpairPath
     * @param inetsoftPath
     * @param region
     *
     * @throws ServletException
     */
    private void renameFiles(String tpairPath, String inetsoftPath,
                             String region) throws ServletException {

        //Calling the copy file method.
        copyFile(inetsoftPath, prepareFileName(DATASOURCE_FILE, region),
                 DATASOURCE_FILE);

        //Calling the rename method.
        renameFile(inetsoftPath, prepareFileName(SREE_PROPERTY_FILE, region),
                   SREE_PROPERTY_FILE);
        renameFile(inetsoftPath, prepareFileName(SREE_LICENSE_FILE, region),
                   SREE_LICENSE_FILE);
        renameFile(inetsoftPath, prepareFileName(TPAIR_CONFIG_FILE, region),
                   TPAIR_CONFIG_FILE);
        // datasource.xml was already copied from its regional version above. If that copy worked,
        // this rename finds the generic file present and does nothing. So the copy overwrites
        // datasource.xml on every start, while the renames keep any generic file that already
        // exists.
        renameFile(inetsoftPath, prepareFileName(DATASOURCE_FILE, region),
                   DATASOURCE_FILE);
        // The same config file is also set up in the tpair directory, separately from the inetsoft
        // one.
        renameFile(tpairPath, prepareFileName(TPAIR_CONFIG_FILE, region),
                   TPAIR_CONFIG_FILE);
    }

    /**
     * Inserts the suffix before the first dot. For example, sree.properties with _dev becomes
     * sree_dev.properties, and tpairconfig_en.properties with _qa becomes
     * tpairconfig_en_qa.properties. A name without a dot would give index -1 and make insert
     * throw, but every constant passed here has a dot.
     */
    private String prepareFileName(String fileName,
                                   String region) {
        return new StringBuffer(fileName).insert(fileName.indexOf('.'),
                                                 region).toString();
    }

    private void renameFile(String filePath,
                            String currFileName,
                            String newFileName) {

        // Renames only when the generic file is absent, so an existing one survives restarts.
        File newFile = new File(filePath + newFileName);
        if (!newFile.exists()) {
            File currFile = new File(filePath + currFileName);
            // A failed renameTo, for example because the regional file is missing, is only logged
            // and init carries on.
            if (!currFile.renameTo(newFile)) {
                System.out.println("Renaming didn't done properly for " +
                                   currFileName);
            } else {
                System.out.println("Successfully renamed " + currFileName +
                                   " to " + newFileName);
            }
        }
    }

    /**
     * Copies the regional file onto the generic name in every case, creating or truncating the
     * target.
     */
    private void copyFile(String filePath,
                          String currFileName,
                          String newFileName) {

        try {
            File newFile = new File(filePath + newFileName);
            File currFile = new File(filePath + currFileName);
            InputStream in = new FileInputStream(currFile);
            OutputStream out = new FileOutputStream(newFile);

            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of file, which ends the loop. A FileInputStream asked for a
            // non-empty buffer does not return 0.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();
            System.out.println("Copy Success...");
        } catch (IOException ioException) {
            // An IOException, such as a missing source file, is logged and swallowed, so init
            // still goes on to the renames.
            ioException.printStackTrace();
            System.out.println("Copy failed...");
        }
    }
}
