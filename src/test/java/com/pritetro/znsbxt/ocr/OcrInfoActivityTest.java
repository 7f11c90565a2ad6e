/*
 * Tests OcrInfoActivity, which reads the portrait side and then the emblem side of the ID card
 * through IdCardCameraActivity and checks the read fields against the logged-in person. The
 * JpegCamera shadow lets IdCardCameraActivityTest.capture produce a real camera result, which is
 * handed back with receiveResult. Replies can also be fed straight to onUploadSuccess, built by
 * reply() from a side type and a field list, to reach each branch without a scan. Only a portrait
 * read that matches the person moves on to the emblem side, and the emblem side's expiry decides
 * the next screen.
 */
package com.pritetro.znsbxt.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pritetro.znsbxt.AppTestSupport;
import com.pritetro.znsbxt.R;
import com.pritetro.znsbxt.authinfo.AuthAfterActivity;
import com.pritetro.znsbxt.bean.PutIdCardBean;
import com.pritetro.znsbxt.face.FaceFristActivity;
import com.pritetro.znsbxt.takephoto.TakePhotoActivity;
import com.telnero.SIDCard.IdCardCameraActivity;
import com.telnero.SIDCard.IdCardCameraActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import app.address.dialog.MessageDialog;
import app.util.TempImageFiles;
import app.util.UserPrefs;

/** ID-card OCR, portrait side then emblem side, checked against the logged-in person. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IdCardCameraActivityTest.JpegCamera.class)
public class OcrInfoActivityTest {

    private OcrInfoActivity open(String picState) throws Exception {
        AppTestSupport.logIn("130104198807190017", "张伟");
        // The picstate extra is carried on to the next screen; the emblem route shows it coming
        // back as the photo screen's picstate.
        return Robolectric.buildActivity(OcrInfoActivity.class, new Intent().putExtra("picstate", picState)).setup().get();
    }

    /** The camera request now pending: the card image's tap or the move to the emblem side. */
    private static Intent cameraFor(OcrInfoActivity ocr, int side) {
        IntentForResult camera = shadowOf(ocr).getNextStartedActivityForResult();
        // Both sides use request code 106. recogType is 1 for the portrait side and 2 for the
        // emblem side, and each side writes to its own temp file from TempImageFiles.
        assertEquals(106, camera.requestCode);
        assertEquals(IdCardCameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(side, camera.intent.getIntExtra("recogType", 0));
        assertEquals((side == 1 ? TempImageFiles.getFrontTempFile(ocr) : TempImageFiles.getBackTempFile(ocr)).getAbsolutePath(),
                camera.intent.getStringExtra("filepath"));
        return camera.intent;
    }

    private static PutIdCardBean reply(String type, String fields) {
        // code 200 marks the upload as accepted, so only the side type and the field list vary
        // between cases.
        return new Gson().fromJson("{code:200,data:{type:'" + type + "',retFieldList:[" + fields + "]}}", PutIdCardBean.class);
    }

    private static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each rejection shows a new dialog, so the latest one must be showing and must hold this
        // rejection's text.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void bothSidesReadEndAtLatestAuthentication() throws Exception {
        OcrInfoActivity ocr = open("1");
        ocr.findViewById(R.id.iv_orcidcard).performClick();
        Intent request = cameraFor(ocr, 1);
        Activity camera = IdCardCameraActivityTest.capture(request).get();
        // The camera's own result code and intent are handed back, so the upload uses the file
        // that the capture wrote.
        shadowOf(ocr).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The emblem-side camera starts only after the portrait reply passes its checks, so this
        // wait marks the end of the first upload.
        AppTestSupport.waitUntil(() -> shadowOf(ocr).peekNextStartedActivityForResult() != null);

        request = cameraFor(ocr, 2);
        camera = IdCardCameraActivityTest.capture(request).get();
        shadowOf(ocr).receiveResult(request, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        AppTestSupport.waitUntil(ocr::isFinishing);
        Intent next = shadowOf(ocr).getNextStartedActivity();
        assertEquals(AuthAfterActivity.class.getName(), next.getComponent().getClassName());
        // The task is cleared, so going back cannot return to the OCR screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void rejectedScansClearTheImageAndShowTheirMessage() throws Exception {
        OcrInfoActivity ocr = open("0");
        // With the stored name changed after login, the name read from the card no longer matches,
        // and the first check fails.
        UserPrefs.setUserName(RuntimeEnvironment.getApplication(), "张卫");
        ocr.findViewById(R.id.iv_orcidcard).performClick();
        Intent request = cameraFor(ocr, 1);
        // A blank 80x50 JPEG written to the requested path serves as the capture. RESULT_OK with
        // an empty intent makes the screen upload that file.
        try (FileOutputStream out = new FileOutputStream(request.getStringExtra("filepath"))) {
            Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(ocr).receiveResult(request, Activity.RESULT_OK, new Intent());
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog && message().equals("身份证姓名不正确"));
        // A rejection also clears the read content.
        assertEquals("", ocr.tvOrcidcardContent.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        UserPrefs.setUserName(RuntimeEnvironment.getApplication(), "张伟");
        // From here replies go straight to onUploadSuccess. This ID number differs from the
        // logged-in one, which gives the number error.
        ocr.onUploadSuccess(reply("身份证人像页", "{key:'Name',value:'张伟'},{key:'IDNum',value:'130104198807190018'}"));
        assertEquals("身份证号不正确", message());
        // recogType is still 1, so an emblem reply counts as the wrong side.
        ocr.onUploadSuccess(reply("身份证国徽页", "{key:'ExpiryDate',value:'2018.07.19-2038.07.19'}"));
        assertEquals("请根据提示扫描身份证", message());
        // Setting recogType to 2 makes the screen expect the emblem side, so a portrait reply is
        // now the wrong side.
        ocr.recogType = 2;
        ocr.onUploadSuccess(reply("身份证人像页", "{key:'Name',value:'张伟'}"));
        assertEquals("请根据提示扫描身份证", message());
        // None of the rejections reopened the camera.
        assertNull(shadowOf(ocr).peekNextStartedActivityForResult());
    }

    @Test
    public void emblemSideRoutesByLongTerm() throws Exception {
        OcrInfoActivity ocr = open("0");
        ocr.recogType = 2;
        // a field read as empty is passed over
        ocr.onUploadSuccess(reply("身份证国徽页", "{key:'IssueAuthority',value:''},{key:'ExpiryDate',value:'2012.05.20-长期'}"));
        // An expiry that ends in long-term goes to the photo screen with type retakephone and the
        // picstate given at open.
        Intent photo = shadowOf(ocr).getNextStartedActivity();
        assertEquals(TakePhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("retakephone", photo.getStringExtra("type"));
        assertEquals("0", photo.getStringExtra("picstate"));

        // not long-term: the token check hands the action list to liveness
        ocr.onUploadSuccess(reply("身份证国徽页", "{key:'ExpiryDate',value:'2018.07.19-2038.07.19'}"));
        // The liveness screen is started for result with request code 102 once the token check
        // returns.
        AppTestSupport.waitUntil(() -> shadowOf(ocr).peekNextStartedActivityForResult().requestCode == 102);
        IntentForResult face = shadowOf(ocr).getNextStartedActivityForResult();
        assertEquals(FaceFristActivity.class.getName(), face.intent.getComponent().getClassName());
        assertFalse(face.intent.getStringArrayListExtra("action").isEmpty());
    }
}
