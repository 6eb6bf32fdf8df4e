/*
 * Stand-in for the app maker's SDK (stark.common.basic), which is not served: a new file path,
 * named by the time, in a folder under the app's files path (external first, as utilcode's
 * PathUtils gives it).
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    public static String generateFilePath(String dir, String ext) {
        return PathUtils.getFilesPathExternalFirst() + dir + "/" + System.currentTimeMillis() + ext;
    }
}
