/*
 * Holds the shared network error message, the server base address and the endpoint paths that
 * every model joins to build its request URL.
 */
package net.ellazo;

public class ApiConfig {

    /**
     * Every presenter's onError shows this text when a failed request carries an exception.
     */
    public static String networkErrorMessage = "网络异常，稍后请重新再试";
    //用户服务
    public static String userServicePath = "/v1/6102";
    //人脸识别服务
    public static String faceServicePath = "/v1/6006";
    //文件上传服务
    public static String fileServicePath = "/v1/6107";
    //智能识别服务
    public static String ocrServicePath = "/v1/6112";
    //地区服务
    public static String areaServicePath = "/v1/6103";
    //接口域名
    public static String baseUrl = System.getProperty("znsbxt.baseUrl", "http://203.0.113.10:9229/api");

    /**
     * 接口入口
     */
    public final static String loginUrl = userServicePath + "/system/user/userLogin";
    /**
     * These constants are final and are built once, when the class loads, from the service paths
     * above, so reassigning a service path later leaves them unchanged. baseUrl, by contrast, is
     * joined at each call, so changing it affects later requests.
     */
    public final static String queryUserUrl = userServicePath + "/system/user/queryByUserId";
    public final static String areaTreeUrl = areaServicePath + "/system/area/areaTreeCity";

    public final static String saveUserUrl = userServicePath + "/system/user/saveUserObject";
    public final static String paperHeadUrl = faceServicePath + "/face/paperHeadNoPaper";
    public final static String ocrUrl = ocrServicePath + "/soft/ocr/ocrAndSaveInfoNew";
    public final static String uploadObjectUrl = fileServicePath + "/object/file/uploadObjectGM";

    public final static String faceFiveStateUrl = faceServicePath + "/face/getFaceFiveState";
    public final static String interactiveUrl = faceServicePath + "/userLogin/face/interactive2";
    public final static String silentLivenessUrl = faceServicePath + "/face/silentLiveness2";

    /**
     * Example: AuthAfterModelImpl posts to baseUrl, followed by userServicePath, followed by this
     * suffix.
     */
    public final static String queryPicsUrl = userServicePath + "/system/user/userLogin/queryPicsByUserId";
}
