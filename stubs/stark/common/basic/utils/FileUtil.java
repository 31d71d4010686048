// Stand-in for the vendor framework's file helpers.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    /**
     * @return a path for a new file, named by the current time and not taken yet, in the folder dir
     * under the app's files directory; the folder is created when missing
     */
    public static String generateFilePath(String dir, String ext) {
        String folder = PathUtils.getInternalAppFilesPath() + dir;
        FileUtils.createOrExistsDir(folder);
        long name = System.currentTimeMillis();
        while (FileUtils.isFileExists(folder + "/" + name + ext)) {
            name++;
        }
        return folder + "/" + name + ext;
    }
}
