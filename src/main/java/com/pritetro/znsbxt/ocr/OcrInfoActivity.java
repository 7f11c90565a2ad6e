/*
 * Guides a two-step ID card scan: tapping the preview opens the camera for the front (portrait)
 * side, the captured file is compressed and uploaded, and the recognition result is checked before
 * the back (emblem) side is requested. recogType holds the side expected and decides the camera
 * target, which temp file is read back, and how a result is judged; it moves from 1 to 2 once the
 * front matches the name and ID number stored at login. The back result sets longTermState from
 * its expiry date, and together with the picstate extra this decides whether to finish at
 * AuthAfterActivity, request face live actions, or retake a photo. A failed upload or a mismatch
 * clears the preview and shows a message dialog.
 */
package com.pritetro.znsbxt.ocr;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import app.idcard.IdCardView;
import app.idcard.IdCardPresenter;
import app.util.ImageCompressor;
import app.util.UserPrefs;
import app.util.TempImageFiles;
import app.address.dialog.MessageDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.telnero.SIDCard.IdCardCameraActivity;
import com.pritetro.znsbxt.R;
import com.pritetro.znsbxt.authinfo.AuthAfterActivity;
import com.pritetro.znsbxt.base.BaseMvpActivity;
import com.pritetro.znsbxt.bean.PutIdCardBean;
import com.pritetro.znsbxt.face.FaceFristActivity;
import com.pritetro.znsbxt.takephoto.TakePhotoActivity;

import java.io.File;
import java.util.ArrayList;

public class OcrInfoActivity extends BaseMvpActivity<IdCardPresenter> implements IdCardView {

    @BindView(R.id.iv_orcidcard)
    public AppCompatImageView ivOrcidcard;
    @BindView(R.id.tv_orcidcard_content)
    public TextView tvOrcidcardContent;

    public Intent intent;

    /**
     * The names are filled from the recognized front side and compared with the values UserPrefs
     * stored at login; picState comes from the launching intent.
     */
    public String userName = "", idNumber = "", picState = "";
    public String longTermState = "0";//判断长期身份证  0 非长期  1长期
    /**
     * Only openBackCamera changes this, to 2, and nothing sets it back, so after a matching front
     * side every later tap and result is treated as the back side.
     */
    public Integer recogType = 1;//1 识别身份证头像面  2 识别身份证国徽面

    @Override
    public IdCardPresenter createPresenter() {
        return new IdCardPresenter();
    }

    /**
     * 跳转到身份证图像面扫描
     */
    public final void openFrontCamera() {
        intent = new Intent(OcrInfoActivity.this, IdCardCameraActivity.class);
        intent.putExtra("recogType", recogType);
        // The camera writes into this temp file, and onActivityResult reads the same path back
        // rather than taking a path from the result.
        intent.putExtra("filepath", TempImageFiles.getFrontTempFile(getApplication()).getAbsolutePath());
        // Both sides use request code 106; recogType, not the request code, tells which side came
        // back.
        startActivityForResult(intent, 106);
    }

    /**
     * 跳转到身份证国徽面扫描
     */
    public final void openBackCamera() {
        // Set before the intent is built so the camera, the temp file read in onActivityResult and
        // the side check in onUploadSuccess all agree on the back side.
        recogType = 2;
        intent = new Intent(OcrInfoActivity.this, IdCardCameraActivity.class);
        intent.putExtra("recogType", recogType);
        intent.putExtra("filepath", TempImageFiles.getBackTempFile(getApplication()).getAbsolutePath());
        startActivityForResult(intent, 106);
    }

    /**
     * 上传头像面图片
     */
    public final void uploadFrontCard(File file) {
        // Memory and disk caches are skipped so the preview is decoded from the file itself rather
        // than from an image cached for that path.
        Glide.with(this).load(file).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivOrcidcard);
        tvOrcidcardContent.setText("身份证正面照片正在审核中...");
        // Front and back go through the same presenter call; the side is told apart later by the
        // type in the response.
        presenter.uploadIdCard(UserPrefs.getToken(OcrInfoActivity.this), file);
    }

    /**
     * 上传国徽面图片
     */
    public final void uploadBackCard(File file) {
        Glide.with(this).load(file).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivOrcidcard);
        tvOrcidcardContent.setText("身份证反面照片正在审核中...");
        presenter.uploadIdCard(UserPrefs.getToken(OcrInfoActivity.this), file);
    }

    /**
     * 跳转逻辑判断
     */
    public final void routeByPicState() {
        // Example: picState "1" clears the task and opens AuthAfterActivity; picState "0" with
        // longTermState "0" asks for live actions, and with "1" opens TakePhotoActivity with type
        // "retakephone"; an empty picState opens nothing.
        if (!TextUtils.isEmpty(picState) && "1".equals(picState)) {
            intent = new Intent(OcrInfoActivity.this, AuthAfterActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else if (!TextUtils.isEmpty(picState) && !"1".equals(picState)) {
            if ("0".equals(longTermState)){
                presenter.loadLiveActions(UserPrefs.getToken(OcrInfoActivity.this));
            }else {
                intent = new Intent(OcrInfoActivity.this, TakePhotoActivity.class);
                intent.putExtra("type", "retakephone");
                intent.putExtra("picstate", picState);
                startActivity(intent);
            }
        }
    }

    /**
     * 身份证识别
     */
    public final void recognizeImage(String side, String path) {
        // A side of "1" is uploaded as the front and "2" as the back; any other value does
        // nothing, and side must not be null.
        if (side.equals("2")) {
            File compressFile = ImageCompressor.getInstance(getApplicationContext()).compressFile(new File(path));
            uploadBackCard(compressFile);
        } else if (side.equals("1")) {
            File compressFile = ImageCompressor.getInstance(getApplicationContext()).compressFile(new File(path));
            uploadFrontCard(compressFile);
        }
    }

    public void proceedNext() {
        routeByPicState();
    }

    @Override
    public void onIdCardEmpty() {
        // With no actions supplied, the face screen gets a single "0" entry, and request code 102
        // lets onActivityResult show the message it returns.
        ArrayList<String> action = new ArrayList<>();
        action.add("0");
        intent = new Intent(OcrInfoActivity.this, FaceFristActivity.class);
        intent.putStringArrayListExtra("action", action);
        startActivityForResult(intent, 102);
    }

    @Override
    public void showLiveActions(ArrayList<String> liveActions) {
        intent = new Intent(OcrInfoActivity.this, FaceFristActivity.class);
        intent.putStringArrayListExtra("action", liveActions);
        startActivityForResult(intent, 102);
    }

    @Override
    public void onUploadError(String msg) {
        // Clearing the preview and caption returns the screen to its look before the upload, ready
        // for another tap.
        Glide.with(this).clear(ivOrcidcard);
        tvOrcidcardContent.setText("");
        new MessageDialog(OcrInfoActivity.this, msg).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A capture counts only with RESULT_OK and non-null data, even though the image path comes
        // from the temp file and not from data.
        if (requestCode == 106 && resultCode == RESULT_OK) {
            if (data != null) {
                if (recogType == 1) {
                    recognizeImage("1", TempImageFiles.getFrontTempFile(getApplicationContext()).getAbsolutePath());
                } else if (recogType == 2) {
                    recognizeImage("2", TempImageFiles.getBackTempFile(getApplicationContext()).getAbsolutePath());
                }
            }
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            if (data != null) {
                Toast.makeText(OcrInfoActivity.this, data.getStringExtra("msg"), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.iv_orcidcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_orcidcard:
                // Tapping the preview reopens the camera for whichever side recogType expects,
                // which also serves as the retry after an error.
                if (recogType == 1) {
                    openFrontCamera();
                } else if (recogType == 2) {
                    openBackCamera();
                }
                break;
        }
    }

    @Override
    public void onUploadSuccess(PutIdCardBean bean) {
        PutIdCardBean.DataDTO data = bean.getData();
        // A result for the wrong side is rejected: expecting the front but getting the emblem
        // page, or the reverse, clears the preview and asks for a rescan without changing
        // recogType.
        if (recogType == 1 && data.getType().equals("身份证国徽页")) {
            Glide.with(this).clear(ivOrcidcard);
            tvOrcidcardContent.setText("");
            new MessageDialog(OcrInfoActivity.this, "请根据提示扫描身份证").show();
            return;
        }
        if (recogType == 2 && data.getType().equals("身份证人像页")) {
            Glide.with(this).clear(ivOrcidcard);
            tvOrcidcardContent.setText("");
            new MessageDialog(OcrInfoActivity.this, "请根据提示扫描身份证").show();
            return;
        }
        // A type other than the two page names falls through both branches, so nothing happens and
        // the under-review caption stays.
        if (data.getType().equals("身份证人像页")) {
            // The last Name and IDNum entries win; if a key is missing, its field keeps its
            // earlier value, "" on the first pass, so the checks below fail unless the stored
            // value equals that old value.
            for (int i = 0; i < data.getRetFieldList().size(); i++) {
                if (data.getRetFieldList().get(i).getKey().equals("Name")) {
                    userName = data.getRetFieldList().get(i).getValue();
                }
                if (data.getRetFieldList().get(i).getKey().equals("IDNum")) {
                    idNumber = data.getRetFieldList().get(i).getValue();
                }
            }
            // Both checks need an exact string match with the UserPrefs values, so any difference
            // in spacing or case is rejected.
            if (!UserPrefs.getUserName(OcrInfoActivity.this).equals(userName)) {
                Glide.with(this).clear(ivOrcidcard);
                tvOrcidcardContent.setText("");
                new MessageDialog(OcrInfoActivity.this, "身份证姓名不正确").show();
                return;
            }
            if (!UserPrefs.getUserIdCard(OcrInfoActivity.this).equals(idNumber)) {
                Glide.with(this).clear(ivOrcidcard);
                tvOrcidcardContent.setText("");
                new MessageDialog(OcrInfoActivity.this, "身份证号不正确").show();
                return;
            }

            // Only a front side that matches both stored values moves the flow on to the back
            // side.
            openBackCamera();
        } else if (data.getType().equals("身份证国徽页")) {
            // With no ExpiryDate entry, longTermState keeps its earlier value, "0" at the start.
            for (int i = 0; i < data.getRetFieldList().size(); i++) {
                // Only ExpiryDate entries count. A value ending in "长期" sets "1", and any other
                // value, however short, sets "0".
                if (data.getRetFieldList().get(i).getValue().endsWith("长期") &&
                        data.getRetFieldList().get(i).getKey().equals("ExpiryDate")) {
                    longTermState = "1";
                } else if (!data.getRetFieldList().get(i).getValue().endsWith("长期") &&
                        data.getRetFieldList().get(i).getKey().equals("ExpiryDate")) {
                    longTermState = "0";
                }
            }

            proceedNext();
        }
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColorInt(getResources().getColor(R.color.bg_white_color))
                .init();
    }

    @Override
    public void initView() {
        // picState is copied only when the extra is non-empty; without it the field stays "" and
        // routeByPicState opens nothing.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("picstate"))) {
            picState = getIntent().getStringExtra("picstate");
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ocr_info;
    }
}
