/*
 * Shows one rock's details, passed in through Intent extras, with a header image, an image strip,
 * share and favourite actions and ads. onCreate loads a native ad and an interstitial and reads
 * the name, description, confidence and wiki extras, showing empty ones as " - ". It then wires
 * click handlers that all read those same fields. The favourite state is kept in MyDatabase, keyed
 * by name: the button icon is set from isFavourite at start, and each tap toggles the stored row
 * and the icon.
 */
package com.telvotec.rocks.gemstone.stoneidentify.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.nativead.NativeAd;
import com.telvotec.rocks.gemstone.stoneidentify.R;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdEventListener;
import com.telvotec.rocks.gemstone.stoneidentify.ad.AdmobAdManager;
import com.telvotec.rocks.gemstone.stoneidentify.adapter.ImagesAdapter;
import com.telvotec.rocks.gemstone.stoneidentify.database.MyCollection;
import com.telvotec.rocks.gemstone.stoneidentify.database.MyDatabase;
import com.telvotec.rocks.gemstone.stoneidentify.databinding.ActivityRockDetailsBinding;
import com.telvotec.rocks.gemstone.stoneidentify.util.Utility;

public class RockDetailsActivity extends BaseActivity {

    ActivityRockDetailsBinding detailsBinding;
    /**
     * These are filled from the extras in onCreate and reused by the share and favourite handlers.
     * Empty extras become " - ", so that text is what gets shared and stored.
     */
    String name, description, confidence, wiki;
    String[] images;
    ImagesAdapter imagesAdapter;
    Utility utility;
    MyDatabase myDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_rock_details);
        loadNativeAd();
        // Requests an interstitial with the configured id and the argument 3. The callback ignores
        // whether it loaded.
        AdmobAdManager.getInstance(this).loadInterstitialAd(this, getString(R.string.ads_interstitial_id), 3, isLoaded -> {});
        detailsBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        utility = new Utility(this);
        myDatabase = MyDatabase.getInstance(this);
        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
            // An empty description is replaced by " - " so the text view never shows blank;
            // confidence and wiki below follow the same rule.
            if (getIntent().getStringExtra("desc").equals("")) {
                description = " - ";
            } else {
                description = getIntent().getStringExtra("desc");
            }
            if (getIntent().getStringExtra("confidence").equals("")) {
                confidence = " - ";
            } else {
                confidence = getIntent().getStringExtra("confidence");
            }
            if (getIntent().getStringExtra("wiki").equals("")) {
                wiki = " - ";
            } else {
                wiki = getIntent().getStringExtra("wiki");
            }
            images = getIntent().getStringArrayExtra("images");
            if (images.length != 0) {
                // The first image fills the header at the sizes getCalculateImageWidth returns for
                // 100 and 50. DiskCacheStrategy.DATA caches the downloaded source data, and the
                // placeholder shows until the image arrives.
                Glide.with(this).load(images[0])
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .override(utility.getCalculateImageWidth(100.0f), utility.getCalculateImageWidth(50.0f))
                        .placeholder(R.drawable.place_holder)
                        .into(detailsBinding.image);
            }

            detailsBinding.rockName.setText(name);
            detailsBinding.descriptionText.setText(description);
            detailsBinding.confidenceText.setText(confidence);
            detailsBinding.wikiLinkText.setText(wiki);
            // With no images, the "more" label and the strip are hidden. Otherwise the strip
            // scrolls horizontally through all images, including the one already in the header.
            if (images.length == 0) {
                detailsBinding.moreText.setVisibility(View.GONE);
                detailsBinding.imageRecycler.setVisibility(View.GONE);
            } else {
                imagesAdapter = new ImagesAdapter(RockDetailsActivity.this, images);
                LinearLayoutManager prepManager = new LinearLayoutManager(RockDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
                detailsBinding.imageRecycler.setLayoutManager(prepManager);
                detailsBinding.imageRecycler.setAdapter(imagesAdapter);
            }

        }

        // Sets the initial icon from the stored favourite state for this name.
        if (myDatabase.collectionDAO().isFavourite(name)) {
            detailsBinding.favouriteButton.setImageResource(R.drawable.ic_favorite);
        } else {
            detailsBinding.favouriteButton.setImageResource(R.drawable.ic_unfavorite);
        }

        detailsBinding.wikiLinkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the displayed wiki text as the URL. It first tries the browser package
                // named below and, if that package cannot handle it, clears the package so any
                // handler can. Text that no app opens, such as the " - " placeholder, does nothing.
                String url = detailsBinding.wikiLinkText.getText().toString().trim();
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setPackage("com.android.chrome");
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // Chrome browser presumably not installed so allow user to choose instead
                    i.setPackage(null);
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException notFound) {
                        notFound.printStackTrace();
                    }
                }
            }
        });

        // Builds a plain-text share body of labelled sections, for example "Rock Name
        // :\nX\n\nDescription :\n...", using the same field values shown on screen.
        detailsBinding.shareButton.setOnClickListener(view -> {
            String nameText = name + "\n\n";
            String descText = getString(R.string.description_text) + " :\n";
            String descvalue = description + "\n\n";
            String confidenceText = getString(R.string.confidence_text) + " :\n";
            String confidencevalue = confidence + "\n\n";
            String wikiText = getString(R.string.wiki_link_text) + " :\n";
            String wikivalue = wiki + "\n";
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, name);
            i.putExtra(Intent.EXTRA_TEXT, "Rock Name :\n" + nameText + descText + descvalue + confidenceText + confidencevalue + wikiText + wikivalue);
            startActivity(Intent.createChooser(i, "Share with"));

        });

        detailsBinding.favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap toggles the stored state: an existing row is removed by name, otherwise
                // a new row is inserted, and the icon and toast follow.
                if (myDatabase.collectionDAO().isFavourite(name)) {
                    myDatabase.collectionDAO().removeFromCollection(name);
                    detailsBinding.favouriteButton.setImageResource(R.drawable.ic_unfavorite);
                    Toast.makeText(RockDetailsActivity.this, getString(R.string.remove_collection_toast), Toast.LENGTH_SHORT).show();
                } else {
                    // The image URLs are flattened into one string by utility.fromArrayList so
                    // they can be stored with the other fields.
                    String str = utility.fromArrayList(images);
                    MyCollection collection = new MyCollection(name, description, confidence, wiki, str);
                    myDatabase.collectionDAO().insert(collection);
                    detailsBinding.favouriteButton.setImageResource(R.drawable.ic_favorite);
                    Toast.makeText(RockDetailsActivity.this, getString(R.string.add_collection_toast), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Without a network the ad card is hidden at once. Otherwise the shimmer shows until the ad is
     * placed into frameView, and a close or a load error hides the whole card.
     */
    private void loadNativeAd() {
        if (AdmobAdManager.getInstance(this).isNetworkAvailable(RockDetailsActivity.this)) {
            AdmobAdManager.getInstance(this).LoadNativeAd(RockDetailsActivity.this, getResources().getString(R.string.ads_native_id), new AdEventListener() {
                @Override
                public void onAdLoaded(Object data) {
                    detailsBinding.shimmerLay.setVisibility(View.GONE);
                    AdmobAdManager.getInstance(RockDetailsActivity.this).populateUnifiedNativeAdView(RockDetailsActivity.this, detailsBinding.frameView, (NativeAd) data, false, false);
                }

                @Override
                public void onAdClosed() {
                    detailsBinding.cardView.setVisibility(View.GONE);
                }

                @Override
                public void onLoadError(String error) {
                    detailsBinding.cardView.setVisibility(View.GONE);
                }
            });
        } else {
            detailsBinding.cardView.setVisibility(View.GONE);
        }

    }
}
