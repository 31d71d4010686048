// Stand-in for the vendor framework's file helpers.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    /**
     * @return a new file path, named by the current time, in the folder dir under the app's files
     * directory; the folder is created when missing
     */
    public static String generateFilePath(String dir, String ext) {
        String folder = PathUtils.getInternalAppFilesPath() + dir;
        FileUtils.createOrExistsDir(folder);
        return folder + "/" + System.currentTimeMillis() + ext;
    }
}
