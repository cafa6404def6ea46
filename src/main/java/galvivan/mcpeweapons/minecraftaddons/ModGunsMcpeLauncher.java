/*
 * Final screen before playing: it shows the selected mod's image, three slot images and a native
 * ad, and opens a rate prompt on entry. It offers an activation dialog that opens
 * AdManager.defaultText and a launch button that runs a rewarded ad before showLaunchDialog.
 * showLaunchDialog either starts Minecraft or points to its store page, as isMinecraftInstalled
 * decides. Every dialog reuses the gunsmodappdialog layout and is stored in activeDialog. Back
 * returns to ModGunsModsShooser.
 */
package galvivan.mcpeweapons.minecraftaddons;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.s1.o;
import com.ironsource.mediationsdk.t1.s;

import d.a.a.e_2;

public class ModGunsMcpeLauncher extends AppCompatActivity {

	/**
	 * There is one native ad view per screen or dialog; the dialog ones are replaced each time
	 * their dialog is built.
	 */
	NativeAdViewContentStream launcherAd, activationAd, launchAd, noMinecraftAd;
	ImageView modSlot1Image, modSlot2Image, modSlot3Image, mainModImage;
	/**
	 * Shared by every dialog this activity creates; the inner listeners read it when clicked, not
	 * when created, so they act on the dialog built most recently.
	 */
	AlertDialog activeDialog;

	@Override
	public void onBackPressed() {
		
		// Calling finish() after the hand-off keeps this activity off the back stack once the
		// chooser is opened.
		AdManager.showInterstitialAndOpen(ModGunsMcpeLauncher.this, ModGunsModsShooser.class);
		finish();

	}
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
			setContentView(R.layout.gunsstartmcpe);
			
			IronSource.i();
			
			launcherAd = findViewById(R.id.natLauncher);
			AdManager.loadNativeAd(this, launcherAd);

			modSlot1Image = findViewById(R.id.modAct1);
			modSlot2Image = findViewById(R.id.modAct2);
			modSlot3Image = findViewById(R.id.modAct3);

			mainModImage = findViewById(R.id.imagMod);

			// AdManager.loadCount holds the 1-based mod index set before this screen is reached; 1
			// to 3 picks decodedStrings[loadCount - 1], e.g. 2 loads decodedStrings[1], and any
			// other value leaves mainModImage untouched.
			if (AdManager.loadCount == 1) {
				AdManager.loadImage(AdManager.decodedStrings[0], mainModImage);
			} else if (AdManager.loadCount == 2) {
				AdManager.loadImage(AdManager.decodedStrings[1], mainModImage);
			} else if (AdManager.loadCount == 3) {
				AdManager.loadImage(AdManager.decodedStrings[2], mainModImage);
			}

			AdManager.loadImage(AdManager.decodeBase64(""), modSlot1Image);

			AdManager.loadImage(AdManager.decodeBase64(""), modSlot2Image);

			AdManager.loadImage(AdManager.decodeBase64(""), modSlot3Image);
			
			
			// The rate prompt shows on every run of onCreate, including when a configuration
			// change recreates the activity, since nothing records that it was already shown.
			androidx.appcompat.app.AlertDialog.Builder rateDialog = new androidx.appcompat.app.AlertDialog.Builder(ModGunsMcpeLauncher.this);
			rateDialog.setTitle("Install Complete!");
			rateDialog.setMessage("If you like this app, please rate us in Google Play");
			
			
			rateDialog.setPositiveButton("RATE APP", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// Try Google play
						final String appPackageName = getPackageName();
						try
						{
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
						}
						catch (android.content.ActivityNotFoundException anfe)
						{
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
						}
					}

			});
			rateDialog.setNegativeButton("", null);
			rateDialog.show();
			
			
			findViewById(R.id.activateLastActi).setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View view)
					{
						// A new dialog is built on each click and overwrites activeDialog, so the
						// cancel and accept listeners below close this instance unless another
						// dialog has been stored since.
						AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ModGunsMcpeLauncher.this);
						View dialogView = getLayoutInflater().inflate(R.layout.gunsmodappdialog, null);
						dialogBuilder.setView(dialogView);
						activeDialog = dialogBuilder.create();
						activeDialog.setCancelable(true);
						activeDialog.show();

						TextView titleTxt = dialogView.findViewById(R.id.myDialogTt);
						TextView descTxt = dialogView.findViewById(R.id.descTxt);

						// Each opening of the activation dialog loads a fresh native ad into that
						// dialog's own view.
						activationAd = dialogView.findViewById(R.id.myDialogNats);
						AdManager.loadNativeAd(ModGunsMcpeLauncher.this, activationAd);

						titleTxt.setText("Activation");
						descTxt.setText("Setups needed to Activate mods in minecraft");

						Button acceptButton = dialogView.findViewById(R.id.acceptDialog);
						Button cancelButton = dialogView.findViewById(R.id.annulerBtn);

						cancelButton.setOnClickListener(new View.OnClickListener(){

								@Override
								public void onClick(View view)
								{
									activeDialog.dismiss();
								}


			});
						acceptButton.setOnClickListener(new View.OnClickListener(){

								@Override
								public void onClick(View view)
								{
									try
									{
										// Opens the AdManager.defaultText URI with ACTION_VIEW.
										// When no app can view it, the catch reports it through
										// e_2.b, and the dialog still closes because dismiss runs
										// after the try.
										startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdManager.defaultText)));

									}
									catch (ActivityNotFoundException anfe)
									{

										e_2.b(ModGunsMcpeLauncher.this, "No Internet Connection!", 0, true).show();
									}
									activeDialog.dismiss();
								}



			});

					}



			});
			
			
			findViewById(R.id.startMcpeBrn).setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View view)
					{
						// The callback passed to e starts the ad flow; the one passed to d only
						// calls dialog.c().
						c.g.a.d_2 alert = new c.g.a.d_2(ModGunsMcpeLauncher.this);

						alert.g("LAUNCH MCPE");
						alert.f("Watch an Ads to start this Mod in minecraft");
						alert.b(true);
						alert.c(false);
						alert.e("", new c.g.a.e_2(){

								@Override
								public void a(c.g.a.c_2 dialog)
								{
									// IronSource is tried first when IronSource.f() returns true,
									// then Appodeal's rewarded video if it is loaded. Otherwise
									// showLaunchDialog runs at once, so the launch dialog is
									// reached even with no ad available.
									if (IronSource.f())
									{
										IronSource.x();
										// The listener is registered after x(); of its callbacks
										// only g and m lead to showLaunchDialog, and all the
										// others do nothing.
										IronSource.s(new s(){

												@Override
												public void u(o info)
												{
												}
												@Override
												public void j(boolean available)
												{
												}
												@Override
												public void p(o info)
												{
												}
												@Override
												public void d()
												{
												}
												@Override
												public void g()
												{

													showLaunchDialog();
												}
												@Override
												public void h()
												{
												}
												// m receives an IronSource c_2 value and, like g,
												// moves on to the launch dialog.
												@Override
												public void m(com.ironsource.mediationsdk.q1.c_2 error)
												{

													showLaunchDialog();
												}

												@Override
												public void o()
												{
												}

						});

									}
									else
									{
										if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO))
										{
											Appodeal.show(ModGunsMcpeLauncher.this, Appodeal.REWARDED_VIDEO);
											Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks(){

													@Override
													public void onRewardedVideoLoaded(boolean isPrecache)
													{
													}
													@Override
													public void onRewardedVideoFailedToLoad()
													{
													}
													@Override
													public void onRewardedVideoShown()
													{
													}
													// A finished video opens the launch dialog here,
													// while onRewardedVideoClosed opens it only when
													// finished is false, leaving the finished case to
													// this callback.
													@Override
													public void onRewardedVideoFinished(double amount, String name)
													{

														showLaunchDialog();
													}
													@Override
													public void onRewardedVideoClosed(boolean finished)
													{
														if (!finished)
														{
															showLaunchDialog();
														}
													}

													@Override
													public void onRewardedVideoExpired()
													{
													}

													@Override
													public void onRewardedVideoClicked()
													{
													}

													// A failed show still leads to the launch dialog, so
													// the user keeps a path to starting Minecraft.
													@Override
													public void onRewardedVideoShowFailed()
													{
														showLaunchDialog();
													}

						});
										}
										else
										{
											showLaunchDialog();
										}
									}
									// Runs right after the ad or launch dialog is started, without
									// waiting for any ad callback.
									dialog.c();
								}

			});
						alert.d("", new c.g.a.e_2(){

								@Override
								public void a(c.g.a.c_2 dialog)
								{

									dialog.c();
								}

			});
						alert.a().n();
					}
					
			
			
			});
			
    }
	
	/**
	 * Called from the ad outcomes in the launch flow, and directly when no ad is available. It
	 * builds one of two dialogs depending on isMinecraftInstalled; each stores itself in
	 * activeDialog and loads a native ad into the layout's myDialogNats view.
	 */
	public void showLaunchDialog(){
		
		if (isMinecraftInstalled())
		{
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
			View dialogView = getLayoutInflater().inflate(R.layout.gunsmodappdialog, null);
			dialogBuilder.setView(dialogView);
			activeDialog = dialogBuilder.create();
			activeDialog.setCancelable(true);
			activeDialog.show();

			Button acceptButton = dialogView.findViewById(R.id.acceptDialog);
			Button cancelButton = dialogView.findViewById(R.id.annulerBtn);

			TextView titleTxt = dialogView.findViewById(R.id.myDialogTt);
			TextView descTxt = dialogView.findViewById(R.id.descTxt);

			launchAd = dialogView.findViewById(R.id.myDialogNats);
			AdManager.loadNativeAd(ModGunsMcpeLauncher.this, launchAd);

			titleTxt.setText("What To Do?!");
			descTxt.setText("Launch/Relaunch Minecraft now?");

			acceptButton.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View view)
					{
						// getLaunchIntentForPackage returns null when no launch intent is found,
						// so the flag is added only to a non-null intent; FLAG_ACTIVITY_NEW_TASK
						// starts Minecraft in its own task.
						Intent intent = getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");

						if (null != intent)
						{
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						}
						startActivity(intent);

						activeDialog.dismiss();

					}

		});

			cancelButton.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View view)
					{
						activeDialog.dismiss();
					}

			});

		}
		else
		{
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
			View dialogView = getLayoutInflater().inflate(R.layout.gunsmodappdialog, null);
			dialogBuilder.setView(dialogView);
			activeDialog = dialogBuilder.create();
			activeDialog.setCancelable(true);
			activeDialog.show();

			Button acceptButton = dialogView.findViewById(R.id.acceptDialog);
			Button cancelButton = dialogView.findViewById(R.id.annulerBtn);

			TextView titleTxt = dialogView.findViewById(R.id.myDialogTt);
			TextView descTxt = dialogView.findViewById(R.id.descTxt);

			noMinecraftAd = dialogView.findViewById(R.id.myDialogNats);
			AdManager.loadNativeAd(ModGunsMcpeLauncher.this, noMinecraftAd);

			titleTxt.setText("No Minecraft!");
			descTxt.setText("No Minecraft game detected on this device\u2026 Download from Google Play now?");

			// Cancel is hidden, but the dialog stays cancelable, so Back still closes it.
			cancelButton.setVisibility(View.GONE);
			acceptButton.setText("Install Mcpe"); 

			acceptButton.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View view)
					{
						try
						{
							// Uses the same store fallback as the rate dialog, with Minecraft's
							// package id fixed in both URIs.
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mojang.minecraftpe")));
						}
						catch (android.content.ActivityNotFoundException anfe)
						{
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe")));
						}
						activeDialog.dismiss();
					}

		});

		}
		
	}
	
	/**
	 * getPackageInfo throws NameNotFoundException when the PackageManager does not know the
	 * package, which maps to false; GET_ACTIVITIES only adds activity details to a result that is
	 * not used.
	 */
	private boolean isMinecraftInstalled(){
		try
		{
			getPackageManager().getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES);
			return true;
		}
		catch (PackageManager.NameNotFoundException e)
		{}

		return false;
	}

}
