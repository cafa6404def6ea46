/*
 * Copies the archive named by AdManager.modArchiveName from the app's assets into the cache
 * directory and passes it, with a target path under games/com.mojang on external storage, to
 * f.a.a.a.a_2.a. After a fixed delay it closes the waiting dialog and opens ModGunsInstallMod. The
 * download button runs these steps at once if WRITE_EXTERNAL_STORAGE is granted; otherwise it asks
 * for the permission, and onRequestPermissionsResult runs them when the grant comes back. handler
 * holds the delayed navigation and is emptied in onDestroy.
 */
package galvivan.mcpeweapons.minecraftaddons;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ModGunsExtractMod extends AppCompatActivity {
    ImageView imageView;

    @Override
    public void onBackPressed() {
        AdManager.showInterstitialAndOpen(ModGunsExtractMod.this, ModGunsModsShooser.class);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gunsextractmod);
        imageView = findViewById(R.id.mainImag);

        unzipNativeAd = findViewById(R.id.netUnziper);
        AdManager.loadNativeAd(ModGunsExtractMod.this, unzipNativeAd);

        // loadCount picks one of the first three decodedStrings entries, e.g. loadCount 2 loads
        // decodedStrings[1]; any value other than 1, 2 or 3 leaves imageView as laid out.
        if (AdManager.loadCount == 1) {
            AdManager.loadImage(AdManager.decodedStrings[0], imageView);
        } else if (AdManager.loadCount == 2) {
            AdManager.loadImage(AdManager.decodedStrings[1], imageView);
        } else if (AdManager.loadCount == 3) {
            AdManager.loadImage(AdManager.decodedStrings[2], imageView);
        }

        findViewById(R.id.donloadNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(ModGunsExtractMod.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    extractModArchive();

                    // extractModArchive has already returned when this is posted, so the 4758 ms
                    // delay only keeps the waiting dialog up before moving on. A task still
                    // waiting from an earlier tap is dropped.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog.isShowing()) {

                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                            startActivity(new Intent(ModGunsExtractMod.this, ModGunsInstallMod.class));
                            finish();
                        }
                    }, 4758);
                } else {
                    // Request code 1 is the one onRequestPermissionsResult matches; nothing is
                    // copied until that answer arrives.
                    ActivityCompat.requestPermissions(ModGunsExtractMod.this, new String[]
                            {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        });
    }

    NativeAdViewContentStream unzipNativeAd;
    AlertDialog progressDialog;

    AlertDialog.Builder dialogBuilder;
    /**
     * Created while the activity is constructed on the main thread, so posted tasks run on the UI
     * thread and may touch the dialog.
     */
    Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is cancelled, or a denial leaves the screen
        // unchanged. This path waits 4558 ms against 4758 ms on the button path.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                extractModArchive();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog.isShowing()) {

                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                        startActivity(new Intent(ModGunsExtractMod.this, ModGunsInstallMod.class));
                        finish();
                    }
                }, 4558);
            }
        }
    }

    /**
     * Builds a new dialog on each call and keeps it in progressDialog for the delayed tasks.
     * Because it is cancelable the user may close it early; the task then skips dismiss but still
     * opens the install screen.
     */
    public void showWaitingDialog() {
        dialogBuilder = new AlertDialog.Builder(this);
        final View waitingDialogPop = getLayoutInflater().inflate(R.layout.gunsloadwaiting, null);
        dialogBuilder.setView(waitingDialogPop);
        NativeAdViewContentStream waitingNativeAd = waitingDialogPop.findViewById(R.id.waiterMLoader);
        AdManager.loadNativeAd(ModGunsExtractMod.this, waitingNativeAd);
        progressDialog = dialogBuilder.create();
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    /**
     * Copies AdManager.modArchiveName + ".zip" from assets into the cache directory, then unpacks it
     * into games/com.mojang on external storage.
     */
    private void extractModArchive() {
        // Runs first so that progressDialog is set before the caller's delayed task reads it.
        showWaitingDialog();
        String assetName = AdManager.modArchiveName + ".zip";
        String cacheDir = getCacheDir() + "/";
        File zipFile = new File(cacheDir + assetName);
        // A cached copy that already exists is reused, so the asset is copied once while that file
        // stays in the cache.
        if (!zipFile.exists()) {
            try {
                InputStream inputStream = getAssets().open(assetName);
                int size = inputStream.available();
                byte[] zipData = new byte[size];
                inputStream.read(zipData);
                inputStream.close();
                FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
                fileOutputStream.write(zipData);
                fileOutputStream.close();
            } catch (Exception e) {
                // Any I/O failure leaves the method as an unchecked exception, so the caller never
                // posts its delayed navigation.
                throw new RuntimeException(e);
            }
        }

        // The trailing slash is kept on the path; writing here relies on the permission check both
        // callers make first.
        String destinationPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/games/com.mojang/";

        // Extract the zip file
        f.a.a.a.a_2.a(zipFile.getPath(), destinationPath, "");
    }
}
