/*
 * Base activity that holds a banner view and an interstitial ad for subclasses, and sends the
 * toolbar up arrow through back handling.
 */
package app.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

public abstract class BaseAdActivity extends AppCompatActivity
{
    public MaxAdView maxAdView;
    public MaxInterstitialAd interstitialAd;

    @Override
    public boolean onSupportNavigateUp()
    {
        onBackPressed();
        return true;
    }
}
