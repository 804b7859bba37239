/*
 * Shows an exit confirmation dialog with a native ad: Yes closes the dialog and finishes the
 * owning activity, and No only closes the dialog.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.OmairApps.bomdia1.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public class ExitDialog extends Dialog {

    public Activity activity;

    public MaxNativeAdLoader adLoader;
    public MaxAd nativeAd;

    public LinearLayout yesButton;

    public ExitDialog(Activity activity)
    {
        super( activity);
        this.activity=activity;
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // The title must be removed before setContentView, because window features cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView( R.layout.exit_dialog );


        FrameLayout adPlaceholder = findViewById(R.id.fl_adplaceholder);
        // A new loader is created on each onCreate, and the load starts before the buttons are
        // wired; the listener fills the placeholder when an ad arrives.
        adLoader = new MaxNativeAdLoader(activity.getString(R.string.App_lovin_Native_ads_UNIT_ID), activity);
        adLoader.setNativeAdListener(new ExitDialogNativeAdListener(this, adPlaceholder));

        adLoader.loadAd();

        yesButton = findViewById( R.id.yes );

        LinearLayout no = findViewById( R.id.no );


        yesButton.setOnClickListener( v -> {
            // Dialog's own back handling cancels the dialog when it is cancelable.
            ExitDialog.super.onBackPressed();

             activity.finish();

        } );

        no.setOnClickListener( v -> {
         ExitDialog.super.onBackPressed();
            dismiss();

        } );
    }





}
