/*
 * Shows native ads and the loadCount-selected image, and its button opens a waiting dialog and,
 * after 4856 ms, moves on to ModGunsMcpeLauncher. On passes where AdManager.interstitialCounter
 * equals AdManager.interstitialInterval the counter is reset and, depending on ad state, the
 * launcher is opened from ad callbacks instead of directly; other passes open it at once and raise
 * the counter. The counter is static in AdManager, so ModGunsMainViewer advances the same count.
 * Back leads to ModGunsExtractMod through AdManager.showInterstitialAndOpen.
 */
package galvivan.mcpeweapons.minecraftaddons;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.t1.l;

public class ModGunsInstallMod extends AppCompatActivity {
    ImageView imageView;

    @Override
    public void onBackPressed() {
        AdManager.showInterstitialAndOpen(ModGunsInstallMod.this, ModGunsExtractMod.class);
        finish();
    }

    NativeAdViewContentStream installNativeAd;
    AlertDialog installDialog;

    AlertDialog.Builder dialogBuilder;
    /**
     * Created on the main thread during construction, so the delayed task runs on the UI thread
     * and can dismiss installDialog.
     */
    Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gunsinstallmcpe);
        imageView = findViewById(R.id.loadModImg);
        installNativeAd = findViewById(R.id.mNatInstall);
        AdManager.loadNativeAd(ModGunsInstallMod.this, installNativeAd);

        // Same choice as on the extract screen: loadCount 1, 2 or 3 selects decodedStrings[0], [1]
        // or [2]; other values load no image.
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
                // The dialog is created before the task is posted so installDialog is set when the
                // task runs.
                showInstallDialog();
                // No install work happens here; the 4856 ms delay only keeps the dialog visible
                // before navigation. A task still waiting from an earlier tap is dropped.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (installDialog.isShowing()) {

                            if (installDialog != null) {
                                installDialog.dismiss();
                            }
                        }
                        // If the counter starts at 0 with interstitialInterval 2, passes go 0 to 1
                        // and 1 to 2, and the third sees 2, resets to 0 and takes the ad path, so
                        // the ad path comes on every third pass counted across both screens
                        // sharing the counter.
                        if (AdManager.interstitialCounter == AdManager.interstitialInterval) {
                            AdManager.interstitialCounter = 0;
                            // IronSource is tried first, then Appodeal's interstitial; when neither
                            // branch applies the launcher opens directly.
                            if (IronSource.e()) {
                                IronSource.w();
                                // Only the a and f overrides open the launcher and finish this
                                // screen; the other overrides are empty.
                                IronSource.o(new l() {
                                    @Override
                                    public void a(com.ironsource.mediationsdk.q1.c_2 error) {
                                        startActivity(new Intent(ModGunsInstallMod.this, ModGunsMcpeLauncher.class));
                                        finish();
                                    }

                                    @Override
                                    public void f() {
                                        startActivity(new Intent(ModGunsInstallMod.this, ModGunsMcpeLauncher.class));
                                        finish();
                                    }

                                    @Override
                                    public void c() {

                                    }

                                    @Override
                                    public void e(com.ironsource.mediationsdk.q1.c_2 error) {

                                    }

                                    @Override
                                    public void i() {

                                    }

                                    @Override
                                    public void l() {

                                    }

                                    @Override
                                    public void onInterstitialAdClicked() {

                                    }
                                });
                            } else if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                                Appodeal.show(ModGunsInstallMod.this, Appodeal.INTERSTITIAL);
                                // Navigation happens only in onInterstitialFailedToLoad,
                                // onInterstitialShowFailed and onInterstitialClosed.
                                Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                                    @Override
                                    public void onInterstitialLoaded(boolean b) {

                                    }

                                    @Override
                                    public void onInterstitialFailedToLoad() {
                                        startActivity(new Intent(ModGunsInstallMod.this, ModGunsMcpeLauncher.class));
                                        finish();
                                    }

                                    @Override
                                    public void onInterstitialShown() {

                                    }

                                    @Override
                                    public void onInterstitialShowFailed() {
                                        startActivity(new Intent(ModGunsInstallMod.this, ModGunsMcpeLauncher.class));
                                        finish();
                                    }

                                    @Override
                                    public void onInterstitialClicked() {

                                    }

                                    @Override
                                    public void onInterstitialClosed() {
                                        startActivity(new Intent(ModGunsInstallMod.this, ModGunsMcpeLauncher.class));
                                        finish();
                                    }

                                    @Override
                                    public void onInterstitialExpired() {

                                    }
                                });
                            } else {
                                // Neither ad branch applies: the counter stays at 0 from the reset
                                // above and the launcher opens at once.
                                startActivity(new Intent(ModGunsInstallMod.this, ModGunsMcpeLauncher.class));
                                finish();
                            }
                        } else {
                            startActivity(new Intent(ModGunsInstallMod.this, ModGunsMcpeLauncher.class));
                            finish();
                            // finish only marks the activity to close, so this increment still
                            // runs and takes effect.
                            AdManager.interstitialCounter++;
                        }
                    }
                }, 4856);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the delayed task if the screen goes away during the wait, so it cannot open the
        // launcher from a destroyed activity; ad callbacks already registered are not removed
        // here.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Uses the same layout as the extract screen's waiting dialog but replaces its text before
     * showing. The dialog is stored in installDialog for the delayed task; since it is cancelable,
     * a user may close it early, and the task then skips dismiss but still navigates.
     */
    public void showInstallDialog() {
        dialogBuilder = new AlertDialog.Builder(this);
        final View waitingDialogPop = getLayoutInflater().inflate(R.layout.gunsloadwaiting, null);
        TextView waitingTxt = waitingDialogPop.findViewById(R.id.waiterDialog);
        waitingTxt.setText("Installing Mod, Please Wait..");
        NativeAdViewContentStream waitingNativeAd = waitingDialogPop.findViewById(R.id.waiterMLoader);
        AdManager.loadNativeAd(ModGunsInstallMod.this, waitingNativeAd);
        dialogBuilder.setView(waitingDialogPop);
        installDialog = dialogBuilder.create();
        installDialog.setCancelable(true);
        installDialog.show();
    }
}
