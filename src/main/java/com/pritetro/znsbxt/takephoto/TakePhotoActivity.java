/*
 * Lets the user pick or shoot one photo, shows it, compresses it and uploads it through the
 * presenter, with the "type" extra choosing the upload call. A tap on the icon asks for storage
 * and camera permissions, then opens the picker (request 10). onActivityResult passes the chosen
 * path to processPhoto, and the presenter answers through onPictureSuccess or onPictureError. On
 * success, the "picstate" extra decides between going to AuthAfterActivity and loading liveness
 * actions, which start FaceFristActivity (request 102). initView fills pageType and picState from
 * the extras, and processPhoto and onPictureSuccess branch on those values.
 */
package com.pritetro.znsbxt.takephoto;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.bumptech.glide.request.RequestOptions;
import com.lidong.photopicker.SelectModel;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import app.picture.PictureView;
import app.picture.PicturePresenter;
import app.util.CompressHelper;
import app.util.UserPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.pritetro.znsbxt.R;
import com.pritetro.znsbxt.authinfo.AuthAfterActivity;
import com.pritetro.znsbxt.base.BaseMvpActivity;
import com.pritetro.znsbxt.face.FaceFristActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 拍照
 */
public class TakePhotoActivity extends BaseMvpActivity<PicturePresenter> implements PictureView {

    @BindView(R.id.ll_take_photo_back)
    public LinearLayout llTakePhotoBack;
    @BindView(R.id.btn_take_photo)
    public TextView btnTakePhoto;
    @BindView(R.id.iv_icon)
    public AppCompatImageView ivIcon;

    /**
     * Passed to the picker as the already-selected paths, so the picker can show them as checked.
     */
    public ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Keeps its earlier value when the picker returns an empty list, so processPhoto then gets the
     * previous path, or "" on the first pick.
     */
    public String photoPath = "";
    /**
     * Stays "" unless the "type" extra is non-empty; "ownertrue", "ownerfalse" and "retakephone"
     * pick an upload call, and "retakephone" also picks the file name suffix.
     */
    public String pageType = "";
    /**
     * "1" leads to AuthAfterActivity after a successful upload; any other non-empty value requests
     * liveness actions; "" does nothing after success.
     */
    public String picState = "";
    /**
     * Shared by every screen this activity starts; each launch overwrites it.
     */
    public Intent intent;

    public final void openPhotoPicker() {
        PhotoPickerIntent pickerIntent = new PhotoPickerIntent(TakePhotoActivity.this);
        pickerIntent.setSelectModel(SelectModel.SINGLE);// 设置是否多选
        pickerIntent.setShowCarema(true);
        pickerIntent.setMaxTotal(1);// 最多选择照片数量
        pickerIntent.setSelectedPaths(selectedPhotos); // 已选中的照片地址， 用于回显选中状态
        // Request code 10 must match the case in onActivityResult that reads "select_result".
        startActivityForResult(pickerIntent, 10);
    }

    /**
     * @param path 选中的图片路径
     * @description 上传图片
     */
    public final void processPhoto(String path) {
        //设置图片展示
        Glide.with(this).load(new File(path)).apply(new RequestOptions().centerCrop()).into(ivIcon);

        // Both branches scale to at most 720x960 at quality 80 and write to the public Pictures
        // directory; only the name suffix differs.
        File file = null;

        // The file name is the sys user id plus "3" for a retake and "1" otherwise; for example,
        // user id "42" gives "423" or "421", so each new photo of the same kind reuses one name.
        if (!TextUtils.isEmpty(pageType) && pageType.equals("retakephone")) {
            file = new CompressHelper.Builder(this)
                    .setMaxWidth(720)
                    .setMaxHeight(960)
                    .setQuality(80)
                    .setFileName(UserPrefs.getSysUserId(this) + "3") // 设置文件名
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .build()
                    .compressToFile(new File(path));
        } else {
            //本人照片
            file = new CompressHelper.Builder(this)
                    .setMaxWidth(720)
                    .setMaxHeight(960)
                    .setQuality(80)
                    .setFileName(UserPrefs.getSysUserId(this) + "1") // 设置文件名
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .build()
                    .compressToFile(new File(path));
        }

        // A non-empty path is uploaded only when pageType is one of the three known values; any
        // other value uploads nothing. An empty path shows the prompt instead.
        if (!TextUtils.isEmpty(path)) {
            // The literal arguments are passed as they stand; the "1" and "3" here match the file
            // name suffixes used above.
            if (!TextUtils.isEmpty(pageType) && pageType.equals("ownertrue")) {
                //属主
                presenter.uploadPicture(UserPrefs.getToken(this), UserPrefs.getSysUserId(this),
                        "", "没有身份证", "35005", "1", "1", file);
            } else if (!TextUtils.isEmpty(pageType) && pageType.equals("ownerfalse")) {
                // This call takes only the token, user id and file, with none of the literal
                // fields the other two calls send.
                presenter.uploadSysUserPicture(UserPrefs.getToken(this), UserPrefs.getSysUserId(this), file);
            } else if (!TextUtils.isEmpty(pageType) && pageType.equals("retakephone")) {
                //重新拍照--电子照
                presenter.uploadPicture(UserPrefs.getToken(this), UserPrefs.getSysUserId(this),
                        "", "电子照", "35005", "3", "1", file);
            }
        } else {
            showError("请选择本人照片");
        }
    }

    /**
     * @description 以默认动作开始活体检测
     */
    @Override
    public void onPictureEmpty() {
        // Starts FaceFristActivity with the single action "0", under the same request code 102 as
        // showLiveActions.
        ArrayList<String> action = new ArrayList<>();
        action.add("0");
        intent = new Intent(this, FaceFristActivity.class);
        intent.putStringArrayListExtra("action", action);
        startActivityForResult(intent, 102);
    }

    /**
     * @param liveActions 动作列表
     * @description 活体检测
     */
    @Override
    public void showLiveActions(ArrayList<String> liveActions) {
        intent = new Intent(this, FaceFristActivity.class);
        intent.putStringArrayListExtra("action", liveActions);
        startActivityForResult(intent, 102);
    }

    /**
     * @param msg 成功信息
     * @description 上传图片之后跳转
     */
    @Override
    public void onPictureSuccess(String msg) {
        // picState decides the next step only after the upload succeeded; when it is empty, the
        // user stays on this screen.
        if (!TextUtils.isEmpty(picState) && "1".equals(picState)) {
            intent = new Intent(this, AuthAfterActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return to
            // this screen; finish() also closes it right away.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (!TextUtils.isEmpty(picState) && !"1".equals(picState)) {
            //请求活体检测动作
            presenter.loadLiveActions(UserPrefs.getToken(this));
        }
    }

    /**
     * @param msg 错误信息
     * @description 上传图片之后的操作
     */
    @Override
    public void onPictureError(String msg) {
        showError(msg);
        // The button text turns into a retry prompt; tapping the icon again repeats the
        // permission, pick and upload flow.
        btnTakePhoto.setText("请重新选择照片");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    // The picker returns the chosen paths under "select_result"; max total is 1,
                    // so only the first one is used.
                    ArrayList<String> photos = data.getStringArrayListExtra("select_result");
                    if (photos.size() > 0) {
                        photoPath = photos.get(0);
                    }

                    // Runs even when the list is empty, using whatever photoPath already held.
                    processPhoto(photoPath);

                    break;
                case 102:
                    //返回活体检测成功备注
                    if (data != null) {
                        // Shows the "msg" extra that FaceFristActivity returned.
                        Toast.makeText(this, data.getStringExtra("msg"), Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        }
    }


    @Override
    public PicturePresenter createPresenter() {
        return new PicturePresenter();
    }


    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // keyboardEnable lets the layout adjust around the soft keyboard; the status bar takes the
        // theme color.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColorInt(getResources().getColor(R.color.colorTheme))
                .init();
    }

    @Override
    public void initView() {
        // An empty or missing extra leaves the default "", which matches no branch in processPhoto
        // or onPictureSuccess.
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("type"))) {
            pageType = this.getIntent().getStringExtra("type");
        }
        //判断照片的类型
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("picstate"))) {
            picState = this.getIntent().getStringExtra("picstate");
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_take_photo;
    }


    /**
     * Both bound views share this handler and are told apart by view id.
     */
    @OnClick({R.id.ll_take_photo_back, R.id.iv_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_take_photo_back:
                finish();
                break;
            case R.id.iv_icon:
                // All three permissions are requested together, because the picker can use the
                // camera and the compressed file is written to external storage.
                PermissionBuilder permissionHelper = PermissionX.init(TakePhotoActivity.this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        );
                // Called when a rationale is due; it shows an explanation dialog before asking
                // again.
                permissionHelper.onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope permissionRequest, List<String> allPermissions, boolean isRational) {
                        permissionRequest.showRequestReasonDialog(allPermissions, "即将申请的权限是程序必须依赖的权限", "我已明白");
                    }
                });
                // For permissions denied permanently, this offers a dialog that leads to the app
                // settings.
                permissionHelper.onForwardToSettings(new ForwardToSettingsCallback() {

                    @Override
                    public void onForwardToSettings(ForwardScope permissionExecutor, List<String> deniedForeverPermissions) {
                        permissionExecutor.showForwardToSettingsDialog(deniedForeverPermissions, "您需要去应用程序设置当中手动开启权限", "我已明白");
                    }
                });
                permissionHelper.request(new RequestCallback() {
                    @Override
                    public void onResult(boolean grantAll, List<String> grantedList, List<String> deniedList) {
                        // The picker opens only when every permission is granted; otherwise a
                        // toast lists the denied ones.
                        if (grantAll) {
                            openPhotoPicker();
                        } else {
                            Toast.makeText(TakePhotoActivity.this, "您拒绝了如下权限：" + deniedList, Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                break;
        }
    }
}
