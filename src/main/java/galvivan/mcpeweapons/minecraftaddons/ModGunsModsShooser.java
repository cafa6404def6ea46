/*
 * Mod chooser: it shows three mod images from AdManager.decodedStrings. When one is tapped, it
 * opens a dialog whose accept button passes the 1-based mod index to ModExtractClickListener. The
 * dialog is kept in modDialog because that listener and its ad callbacks dismiss it before
 * finishing this activity.
 */
package galvivan.mcpeweapons.minecraftaddons;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.ironsource.mediationsdk.IronSource;

public class ModGunsModsShooser extends AppCompatActivity {

	/**
	 * Replaced on each showModDialog call; ModExtractClickListener and the ad listeners read it to
	 * dismiss the latest dialog.
	 */
	AlertDialog modDialog;
	
    ImageView modImage1, modImage2, modImage3;

    /**
     * Maps the tapped view to a 1-based index: idMod01 gives 1, idMod02 gives 2, and any other id
     * gives 3.
     */
    public void modClicker(View view) {
        if (view.getId() == R.id.idMod01) {
            showModDialog(1);
        } else if (view.getId() == R.id.idMod02) {
            showModDialog(2);
        } else {
            showModDialog(3);
        }
    }

	@Override
	public void onBackPressed() {
		
		AdManager.showInterstitialAndOpen(ModGunsModsShooser.this, ModGunsMainViewer.class);
		finish();
		
	}
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
			setContentView(R.layout.gunsmodshouser);
			
			IronSource.i();
			
			modImage1 = findViewById(R.id.mMod1);
			modImage2 = findViewById(R.id.mMod2);
			modImage3 = findViewById(R.id.mMod3);

			// decodedStrings must hold at least three entries, or this indexing throws
			// ArrayIndexOutOfBoundsException.
			AdManager.loadImage(AdManager.decodedStrings[0], modImage1);
			AdManager.loadImage(AdManager.decodedStrings[1], modImage2);
			AdManager.loadImage(AdManager.decodedStrings[2], modImage3);
			
    }
	
	
	public void showModDialog(final int modIndex) {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		View dialogView = getLayoutInflater().inflate(R.layout.gunsmodappdialog, null);
		dialogBuilder.setView(dialogView);
		modDialog = dialogBuilder.create();
		modDialog.setCancelable(true);
		modDialog.show();

		TextView titleTxt = dialogView.findViewById(R.id.myDialogTt);
		TextView descTxt = dialogView.findViewById(R.id.descTxt);

		NativeAdViewContentStream dialogNativeAd = dialogView.findViewById(R.id.myDialogNats);
		AdManager.loadNativeAd(this, dialogNativeAd);

		titleTxt.setText("Start This Mod");
		descTxt.setText("Make sure that Minecraft App is already installed");
		Button cancelButton = dialogView.findViewById(R.id.annulerBtn);

		cancelButton.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View view)
				{
					modDialog.dismiss();
				}


			});

		Button acceptButton = dialogView.findViewById(R.id.acceptDialog);
		
		// modIndex is fixed per dialog, so the listener records the mod this dialog was opened
		// for.
		acceptButton.setOnClickListener(new ModExtractClickListener(ModGunsModsShooser.this, modIndex));
	}

}
