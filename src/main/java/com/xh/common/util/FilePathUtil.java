/*
 * Builds absolute storage paths under the external storage root, laid out as xuehai/[school_id]/,
 * then one of databases, databases_sqlcrypt or filebases, then the app package name. Every method
 * reads school_id, and us_id where needed, from XHSPUtil on each call, so results follow whatever
 * values are stored at that moment and nothing is cached. Methods keyed by an MD5 spread files
 * over four nested two-character folders taken from its first eight characters. The methods only
 * build strings: none creates folders or checks that a file exists.
 */
package com.xh.common.util;

import android.os.Environment;
import android.text.TextUtils;

import com.xh.common.base.XHApplication;
import com.xh.xhcore.common.util.XHAppUtil;
import com.xh.xhcore.common.util.XHLog;
import com.xh.xhcore.common.util.XHSPUtil;

import java.io.File;

public class FilePathUtil {
    /**
     * Folder names joined into the paths below; renaming one changes where files are written and
     * looked up, and files already stored under the old name are no longer found.
     */
    private static final String FILE_BASE = "filebases";
    private static final String VOICE = "voice";
    private static final String IMG = "img";
    private static final String CWP = "cwp";
    private static final String STUDENT_STROKE="studentStroke";
    private static final String HANDWRITE = "handwrite";
    private static final String EXAM = "exam";

    /**
     * PATH_XUEHAI sits directly under external storage; the databases and databases_sqlcrypt
     * folders sit beside filebases inside each school folder; COURSEDB and FILES nest under the
     * per-user sqlcrypt folder.
     */
    private static final String PATH_XUEHAI = "xuehai";
    private static final String PATH_DATABASE = "databases";
    private static final String PATH_DATABASE_SQL = "databases_sqlcrypt";
    private static final String COURSEDB = "coursedb";
    private static final String FILES = "files";

    /**
     * 获取数据库存储路径前缀
     * /mnt/sdcard/xuehai/[学校id]/databases/[包名]/
     */
    public static String getBookExamDataPathPrefix() {
        // school_id is read as an int and turned to text, so the school folder is named by its
        // decimal digits.
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        String packageName = XHAppUtil.getPackageName();
        // Unlike getDataBasePathPrefix this prefix has no user folder, so all users of one school
        // on the device share it; the trailing separator lets a file name be appended directly.
        String dataPathPrefix = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + PATH_DATABASE + File.separator
                + packageName + File.separator;
        return dataPathPrefix;
    }

    /**
     * 获取数据库存储路径前缀(sql加密库)
     * /mnt/sdcard/xuehai/[学校id]/databases_sqlcrypt/[包名]/[用户id]/
     */
    public static String getDataBasePathPrefix() {
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        // Adding us_id below the package gives each user a separate encrypted-database folder; the
        // id is written to the debug log on each call.
        String userId = String.valueOf(XHSPUtil.getInt("us_id"));
        XHLog.d("getDataBasePathPrefix", "userId = " + userId);
        String packageName = XHAppUtil.getPackageName();
        String dataPathPrefix = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + PATH_DATABASE_SQL + File.separator
                + packageName + File.separator + userId + File.separator;
        return dataPathPrefix;
    }

    /**
     * 获取所有录音存储的根目录
     * /mnt/sdcard/xuehai/[school_id]/filebases/[package_name]/voice/local/
     */
    public static String getVoicePathPrefix() {
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        String packageName = XHAppUtil.getPackageName();
        // A fixed "local" subfolder, where getVoicePathFromMd5 uses hash folders instead; the
        // result ends with a separator.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + FILE_BASE + File.separator
                + packageName + File.separator + VOICE + File.separator + "local" + File.separator;
    }

    /**
     * 根据录音MD5得到录音目录
     * /mnt/sdcard/xuehai/[school_id]/filebases/[package_name]/voice/a3/aa/fs/34/
     */
    public static String getVoicePathFromMd5(String md5) {
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        String packageName = XHAppUtil.getPackageName();
        StringBuilder voicePath = new StringBuilder();
        // Sharding needs more than eight characters; for null, empty or eight-or-fewer characters
        // no hash folders are added and the result is the bare voice folder.
        if (!TextUtils.isEmpty(md5) && md5.length() > 8) {
            int j = 0;
            // Four passes take characters 0-1, 2-3, 4-5 and 6-7: for "a3aafs34e1..." the builder
            // ends as "a3/aa/fs/34/".
            for (int i = 0; i < 4; i++) {
                voicePath.append(md5.substring(j, j + 2)).append(File.separator);
                j += 2;
            }
        }
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + FILE_BASE + File.separator
                + packageName + File.separator + VOICE + File.separator + voicePath.toString();
        return path;
    }

    /**
     * 根据声音文件的URL得到声音文件本机存储路径
     * /mnt/sdcard/xuehai/[school_id]/filebases/[package_name]/voice/aaa.mp3
     */
    public static String getVoicePathFromUrl(String url) {
        String voiceName = url.substring(url.lastIndexOf("/") + 1, url.length());
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        String packageName = XHAppUtil.getPackageName();
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + FILE_BASE + File.separator
                + packageName + File.separator + VOICE + File.separator + voiceName;
    }

    /**
     * 根据练习的URL得到练习本机存储路径
     * /mnt/sdcard/xuehai/[school_id]/filebases/[package_name]/exam/aaa.xh
     */
    public static String getExamPathFromUrl(String url) {
        // Same file-name rule as getVoicePathFromUrl, but stored under the exam folder.
        String examName = url.substring(url.lastIndexOf("/") + 1, url.length());
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        String packageName = XHAppUtil.getPackageName();
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + FILE_BASE + File.separator
                + packageName + File.separator + EXAM + File.separator + examName;
    }



    /**
     * Appends myCoId and sayId as folders to getExamPath, e.g. 12 and 7 give
     * ".../coursedb/12/7/hw.db".
     */
    public static String getFullExamPath(int myCoId, int sayId) {
        String path = getExamPath() + myCoId + File.separator + sayId + File.separator + "hw.db";
        return path;
    }



    /**
     * 获取练习题数据库存放路径
     */
    public static String getExamPath() {
        File fileRoot = Environment.getExternalStorageDirectory();
        // Uses getPath rather than getAbsolutePath and concatenates the ints directly; otherwise
        // it follows the getDataBasePathPrefix layout plus coursedb/, with a trailing separator so
        // ids can be appended.
        String path = fileRoot.getPath() + File.separator + PATH_XUEHAI + File.separator + XHSPUtil.getInt("school_id") + File.separator
                + PATH_DATABASE_SQL + File.separator
                + XHAppUtil.getPackageName() + File.separator + XHSPUtil.getInt("us_id") + File.separator + COURSEDB + File.separator;
        return path;
    }

    public static String getFullExamPathDir(int myCoId, int sayId) {
        // The folder that holds getFullExamPath's hw.db, with a trailing separator; both build on
        // getExamPath, so they change together.
        String path = getExamPath() + myCoId + File.separator + sayId + File.separator;
        return path;
    }

    /**
     * 根据对应的解析文件MD5，得到本地对应的解析题文件路径
     *
     * /mnt/sdcard/xuehai/[school_id]/filebases/[package_name]/cwp/a3/aa/fs/34/[MD5].cwp
     *
     * @param MD5 解析文件的MD5
     * @return 解析文件路径
     */
    public static String getExplainFilePath(String MD5) {
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        String packageName = XHAppUtil.getPackageName();
        StringBuilder explainPath = new StringBuilder();
        // Same eight-character sharding as getVoicePathFromMd5, but here the full MD5 is also the
        // file name, so "a3aafs34..." ends in cwp/a3/aa/fs/34/a3aafs34....cwp. A null MD5 skips
        // sharding and string concatenation writes it as "null".
        if (!TextUtils.isEmpty(MD5) && MD5.length() > 8) {
            int j = 0;
            for (int i = 0; i < 4; i++) {
                explainPath.append(MD5.substring(j, j + 2)).append(File.separator);
                j += 2;
            }
        }
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + FILE_BASE + File.separator
                + packageName + File.separator + CWP + File.separator + explainPath.toString() + MD5 + ".cwp";
        return path;
    }

    /**
     * 根据图片MD5得到其路径
     * /mnt/sdcard/xuehai/[school_id]/filebases/[package_name]/img/a3/aa/fs/34/[md5].jpg
     */
    public static String getImgPathFromMd5(String md5) {
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        String packageName = XHAppUtil.getPackageName();
        StringBuilder imgPath = new StringBuilder();
        // Sharding as in getExplainFilePath with a .jpg name; a short md5 puts the image straight
        // into the img folder.
        if (!TextUtils.isEmpty(md5) && md5.length() > 8) {
            int j = 0;
            for (int i = 0; i < 4; i++) {
                imgPath.append(md5.substring(j, j + 2)).append(File.separator);
                j += 2;
            }
        }
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + FILE_BASE + File.separator
                + packageName + File.separator + IMG + File.separator + imgPath.toString() + md5 + ".jpg";

        return path;
    }

    /**
     * 获取手写板的存储路径
     * /mnt/sdcard/xuehai/[school_id]/filebases/[package_name]/handwrite/a3/aa/fs/34/[md5].hw
     *
     * @param md5 文件名
     * @return 手写板存放路径
     */
    public static String getHandWritePath(String md5) {
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        String packageName = XHAppUtil.getPackageName();
        StringBuilder hashDirs = new StringBuilder();
        // Same sharding again, with a .hw file under handwrite.
        if (!TextUtils.isEmpty(md5) && md5.length() > 8) {
            int j = 0;
            for (int i = 0; i < 4; i++) {
                hashDirs.append(md5.substring(j, j + 2)).append(File.separator);
                j += 2;
            }
        }
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + FILE_BASE + File.separator
                + packageName + File.separator + HANDWRITE + File.separator + hashDirs.toString() + md5 + ".hw";
        return path;
    }

    /**
     * 获取手写板的存储路径
     * /mnt/sdcard/xuehai/[school_id]/filebases/[package_name]/handwrite/a3/aa/fs/34/[studentId]/[md5].hw
     *
     * @param md5 文件名
     * @return 手写板存放路径
     */
    public static String getHandWritePathWithStudentId(String md5, int studentId) {
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        String packageName = XHAppUtil.getPackageName();
        StringBuilder hashDirs = new StringBuilder();
        if (!TextUtils.isEmpty(md5) && md5.length() > 8) {
            int j = 0;
            for (int i = 0; i < 4; i++) {
                hashDirs.append(md5.substring(j, j + 2)).append(File.separator);
                j += 2;
            }
        }
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + FILE_BASE + File.separator
                + packageName + File.separator + HANDWRITE + File.separator + hashDirs.toString() + studentId + File.separator + md5 + ".hw";
        return path;
    }

    /**
     * 获取保存学生答案的path
     * /mnt/sdcard/xuehai/[school_id]/filebases/[package_name]/studentAnswer/[my_user_id]/topicId
     */
    public static String getStudentAnswerPathWithTopicId(int topicId) {
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        String userId = String.valueOf(XHSPUtil.getInt("us_id"));
        String packageName = XHAppUtil.getPackageName();
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + FILE_BASE + File.separator
                + packageName + File.separator + "studentAnswer" + File.separator + userId + File.separator + topicId;
        return path;
    }

    /**
     * 根据解析题MD5,从对应的文件夹中读取出对应的cwp解析文件地址
     * /mnt/sdcard/xuehai/[schoolId]/databases_sqlcrypt/[包名]/[用户id]/coursedb/[myCoId]/[sayId]/files/[MD5].cwp
     */
    public static String getExplainFilePathFromDB(int myCoId, int sayId, String MD5) {
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        String us_id = String.valueOf(XHSPUtil.getInt("us_id"));
        // The package name comes from XHApplication.sPackageName rather than
        // XHAppUtil.getPackageName(), so this path matches getFullExamPathDir plus files/ only
        // while both give the same name.
        String packageName = XHApplication.sPackageName;
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + PATH_DATABASE_SQL + File.separator
                + packageName + File.separator + us_id + File.separator + COURSEDB + File.separator + myCoId
                + File.separator + sayId + File.separator + FILES + File.separator + MD5 + ".cwp";
        return path;
    }

    /**
     * 得到filebases文件夹的路径前缀
     * /sdcard/xuehai/[schoolId]/filebases/[packageName]/[us_id]/
     *
     * @return /mnt/sdcard/..
     */
    public static String getErrorLogPathFromFileBase() {
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        String us_id = String.valueOf(XHSPUtil.getInt("us_id"));
        String packageName = XHApplication.sPackageName;
        // Per-user prefix inside filebases, ending with a separator; getCorrectDataPath extends it
        // with myCoId and sayId.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + FILE_BASE + File.separator
                + packageName + File.separator + us_id + File.separator;
        return path;
    }


    /**
     * 存放答案文件路径
     * /sdcard/xuehai/[school_id]/filebases/[package_name]/my_us_id/my_course_id/hw_id/
     *
     * @param myCoId 课程id
     * @param sayId  作业id
     * @return 存放答案文件路径
     */
    public static String getCorrectDataPath(int myCoId, int sayId) {
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        String us_id = String.valueOf(XHSPUtil.getInt("us_id"));
        String packageName = XHApplication.sPackageName;
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + FILE_BASE + File.separator
                + packageName + File.separator + us_id + File.separator + myCoId + File.separator + sayId + File.separator ;
        return path;
    }


    /**
     * 获取学生笔迹存储路径
     * /mnt/sdcard/xuehai/[school_id]/filebases/[package_name]/my_us_id/studentStroke/[md5].txt
     */
    public static String getStudentStrokeStrPath(String md5) {
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        // userId stays an int and is concatenated as its digits. Stroke files sit in the per-user
        // folder without sharding, and a null md5 gives "null.txt".
        int userId = XHSPUtil.getInt("us_id");
        String packageName = XHAppUtil.getPackageName();
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + PATH_XUEHAI + File.separator
                + schoolId + File.separator + FILE_BASE + File.separator + packageName + File.separator
                + userId + File.separator + STUDENT_STROKE + File.separator + md5+ ".txt";
    }

    /**
     * 获取保存学生答案的path
     * /mnt/sdcard/xuehai/[school_id]/filebases/[package_name]/studentAnswer/[my_user_id]/sayId
     */
    public static String getStudentAnswerPathWithSayId(int sayId) {
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        String userId = String.valueOf(XHSPUtil.getInt("us_id"));
        String packageName = XHAppUtil.getPackageName();
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + FILE_BASE + File.separator
                + packageName + File.separator + "studentAnswer" + File.separator + userId + File.separator + sayId;
        return path;
    }

    /**
     * 获取保存学生答案的path
     * /mnt/sdcard/xuehai/[school_id]/filebases/[package_name]/studentAnswer/[my_user_id]/studentId
     */
    public static String getStudentAnswerPathWithStudentId(int studentId) {
        String schoolId = String.valueOf(XHSPUtil.getInt("school_id"));
        String userId = String.valueOf(XHSPUtil.getInt("us_id"));
        String packageName = XHAppUtil.getPackageName();
        // Ends with studentId under the current us_id folder, so that user's answers for different
        // students are split by id.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + PATH_XUEHAI + File.separator + schoolId + File.separator + FILE_BASE + File.separator
                + packageName + File.separator + "studentAnswer" + File.separator + userId + File.separator + studentId;
        return path;
    }

}
