/*
 * Main menu: runs endless confetti over the root layout, loads a native ad, calls IronSource.i(),
 * requests WRITE_EXTERNAL_STORAGE when it is missing and passes a no-connection message to e_2.b
 * when no network is up. Its buttons open this app's store listing, show an activation dialog
 * whose accept button opens AdManager.defaultText as a URI, and open ModGunsModsShooser. The
 * chooser button uses AdManager.interstitialCounter and interstitialInterval shared with
 * ModGunsInstallMod. No path here calls finish, so every screen opened from this one is stacked on
 * top of it.
 */
package galvivan.mcpeweapons.minecraftaddons;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.github.jinatonic.confetti.CommonConfetti;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.t1.l;

import d.a.a.e_2;

public class ModGunsMainViewer extends AppCompatActivity {
    RelativeLayout confettiLayout;
    NativeAdViewContentStream checkNativeAd, dialogNativeAd;
    AlertDialog dialog;
    /**
     * Captured as this activity at construction, so the anonymous listeners can pass it where a
     * Context is needed.
     */
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gunsinteractmod);

        confettiLayout = findViewById(R.id.myRelaMain);
        // A single colour, opaque black in ARGB, and infinite() keeps the confetti falling for as
        // long as the layout is shown.
        CommonConfetti.rainingConfetti(confettiLayout, new
                int[]{0xFF000000}).infinite();

        checkNativeAd = findViewById(R.id.checkNative);
        AdManager.loadNativeAd(ModGunsMainViewer.this, checkNativeAd);
        IronSource.i();

        // The class does not override onRequestPermissionsResult, so the answer to request 123 is
        // not acted on here.
        checkPermissionsAndNetwork();
        findViewById(R.id.rateApp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from getPackageName(), so the listing opened is always that of the
                // installed package.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
            }
        });

        findViewById(R.id.mInstallModTips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap and kept in dialog, which both button
                // listeners below dismiss; setCancelable(true) also lets back close it.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ModGunsMainViewer.this);
                final View dialogView = getLayoutInflater().inflate(R.layout.gunsmodappdialog, null);
                dialogBuilder.setView(dialogView);
                dialog = dialogBuilder.create();
                dialog.setCancelable(true);
                dialog.show();

                TextView dialogTxt = dialogView.findViewById(R.id.myDialogTt);
                TextView descTxt = dialogView.findViewById(R.id.descTxt);
                dialogNativeAd = dialogView.findViewById(R.id.myDialogNats);
                AdManager.loadNativeAd(ModGunsMainViewer.this, dialogNativeAd);

                dialogTxt.setText("Activation");
                descTxt.setText("Setups needed to Activate mods in minecraft");

                dialogView.findViewById(R.id.annulerBtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialogView.findViewById(R.id.acceptDialog).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A URI that no installed app handles throws ActivityNotFoundException,
                        // which is answered with the same no-connection message as the start-up
                        // check; the dialog is dismissed in both cases.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    AdManager.defaultText)));
                        } catch (ActivityNotFoundException e) {
                           e_2.b(context, "No Internet Connection To load Mods!", 0, true).show();
                        }
                        dialog.dismiss();
                    }
                });
            }
        });

        findViewById(R.id.chooStartMod).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rotation as on the install screen over the shared counter: when it equals
                // the interval it is reset to 0 and navigation is left to the ad branches;
                // otherwise the chooser opens at once and the counter grows by one.
                if (AdManager.interstitialCounter == AdManager.interstitialInterval) {
                    AdManager.interstitialCounter = 0;
                    if (IronSource.e()) {
                        IronSource.w();
                        // Only the a and f overrides open the chooser; the other overrides are
                        // empty.
                        IronSource.o(new l() {
                            @Override
                            public void a(com.ironsource.mediationsdk.q1.c_2 error) {
                                // The Intent is built from the base context, but startActivity is
                                // called on this activity, so the chooser joins this task.
                                startActivity(new Intent(ModGunsMainViewer.this.getBaseContext(), ModGunsModsShooser.class));
                            }

                            @Override
                            public void f() {
                                startActivity(new Intent(ModGunsMainViewer.this.getBaseContext(), ModGunsModsShooser.class));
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
                        Appodeal.show(ModGunsMainViewer.this, Appodeal.INTERSTITIAL);
                        // Only a failed load or show, or a closed ad, opens the chooser; the other
                        // callbacks do nothing.
                        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                            @Override
                            public void onInterstitialLoaded(boolean b) {

                            }

                            @Override
                            public void onInterstitialFailedToLoad() {
                                startActivity(new Intent(ModGunsMainViewer.this.getBaseContext(), ModGunsModsShooser.class));
                            }

                            @Override
                            public void onInterstitialShown() {

                            }

                            @Override
                            public void onInterstitialShowFailed() {
                                startActivity(new Intent(ModGunsMainViewer.this.getBaseContext(), ModGunsModsShooser.class));
                            }

                            @Override
                            public void onInterstitialClicked() {

                            }

                            @Override
                            public void onInterstitialClosed() {
                                startActivity(new Intent(ModGunsMainViewer.this.getBaseContext(), ModGunsModsShooser.class));
                            }

                            @Override
                            public void onInterstitialExpired() {

                            }
                        });
                    } else {
                        // Neither ad branch applies, so the chooser opens directly, with the
                        // counter already reset to 0.
                        startActivity(new Intent(ModGunsMainViewer.this.getBaseContext(), ModGunsModsShooser.class));
                    }
                } else {
                    startActivity(new Intent(ModGunsMainViewer.this.getBaseContext(), ModGunsModsShooser.class));
                    AdManager.interstitialCounter++;
                }
            }
        });
    }


    /**
     * The two checks are independent: the permission request does not wait for an answer, so a
     * missing network is reported even while the permission prompt is up.
     */
    public void checkPermissionsAndNetwork() {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        if (ContextCompat.checkSelfPermission(ModGunsMainViewer.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ModGunsMainViewer.this, permissions, 123);
        }

        if (!isNetworkAvailable()) {
            e_2.b(context, "No Internet Connection To load Mods!", 0, true).show();
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network gives false; otherwise the network must report itself both connected
        // and available.
        return activeNetwork != null &&
                activeNetwork.isConnected() && activeNetwork.isAvailable();
    }
}
