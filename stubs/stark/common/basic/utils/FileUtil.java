// Stand-in written for this project for stark.common.basic (not served): paths inside the app's
// own files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {
    public static String generateFilePathByName(String dirName, String fileName) {
        File dir = new File(Utils.getApp().getFilesDir(), dirName);
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }
}
