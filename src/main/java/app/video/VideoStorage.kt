/*
 * Builds the per-user MP4 path in a fixed folder on external storage, and clears files beneath a
 * directory tree.
 */
package app.video

import android.os.Environment
import java.io.File

object VideoStorage {
    val videoDir: String = Environment.getExternalStorageDirectory().absolutePath + File.separator + "sjzzhcs"
    /**
     * Creates the video folder when missing; for user id "42" the result ends in
     * sjzzhcs/video/42.mp4. Null only when building it throws.
     */
    fun videoFileFor(userid: String): File? {
        var recording: File? = null
        try {
            val dir = File(videoDir + File.separator + "video")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val videoName = userid + ".mp4"
            recording = File(dir.absolutePath + File.separator + videoName)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return recording
    }
    /**
     * Deletes each plain file anywhere under rootFile; directories, and a rootFile that is itself
     * a file, stay in place.
     */
    fun deleteRecursively(rootFile: File) {
        if (!rootFile.exists()) {
            // 如果文件不存在，直接返回
            return
        }
        if (rootFile.isDirectory) {
            for (file in rootFile.listFiles()) { // 遍历文件目录
                if (file.isFile) {
                    file.delete() // 删除文件
                } else if (file.isDirectory) {
                    deleteRecursively(file) // 递归删除子文件夹
                }
            }
        }
    }
}
