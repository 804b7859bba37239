package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.OmairApps.bomdia1.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

/**
 * Asks before leaving. Yes closes the dialog and finishes the activity, and No only closes the
 * dialog. A native ad loads each time the dialog is created.
 */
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
        // Android requires window features to be requested before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView( R.layout.exit_dialog );


        FrameLayout fl = findViewById(R.id.fl_adplaceholder);
        adLoader = new MaxNativeAdLoader(activity.getString(R.string.App_lovin_Native_ads_UNIT_ID), activity);
        adLoader.setNativeAdListener(new ExitDialogNativeAdListener(ExitDialog.this, fl));

        adLoader.loadAd();

        TextView text_Wait = (TextView) findViewById( R.id.text_Wait );
        TextView text_exit = (TextView) findViewById( R.id.text_exit );

        yesButton = ( LinearLayout ) findViewById( R.id.yes );

        LinearLayout no = ( LinearLayout ) findViewById( R.id.no );


        yesButton.setOnClickListener( v -> {
            // Dialog's own onBackPressed cancels the dialog only when it is cancelable.
            ExitDialog.super.onBackPressed();

            Intent i = new Intent( Intent.ACTION_MAIN);
            i.addCategory( Intent.CATEGORY_HOME );
            i.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK );

             activity.finish();

        } );

        no.setOnClickListener( v -> {
         // dismiss() still closes the dialog when it is not cancelable and onBackPressed did
         // nothing.
         ExitDialog.super.onBackPressed();
            dismiss();

        } );
    }





}
