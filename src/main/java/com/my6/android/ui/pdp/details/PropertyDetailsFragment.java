/*
 * Shows a property's description, special amenities and policies, amenity grid, static map and
 * address, and handles the read-more, more-amenities, directions and accessibility buttons. The
 * fragment injects itself from the activity's PropertyDetailComponent in setupViews, and
 * subscribes to the property relay on each resume. Every property it emits is rendered by
 * bindProperty, which also stores the accessibility list that the dialog reads later. Button
 * clicks are wired in onViewReady. All subscriptions pass through bindToLifecycle, and the map URL
 * is signed with an HMAC-SHA1 of its path and query.
 */
package com.my6.android.ui.pdp.details;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.location.Location;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.data.analytics.MotelDetailAnalytics;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.preferences.DistanceFormatter;
import com.my6.android.data.prefs.IntPreference;
import com.my6.android.data.rx.RxUtils;
import com.my6.android.di.SystemServices;
import com.my6.android.ui.base.BaseAppFragment;
import com.my6.android.ui.pdp.PropertyDetailComponent;
import com.my6.android.ui.util.DirectionsIntents;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

public class PropertyDetailsFragment extends BaseAppFragment {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    @Inject Picasso picasso;
    @Inject Location location;
    /**
     * As a BehaviorRelay it replays its latest property to each new subscriber, and getValue
     * returns null before any property is pushed.
     */
    @Inject BehaviorRelay<Property> propertySubject;
    @Inject PropertyAmenitiesAdapter amenitiesAdapter;
    @Inject DistanceFormatter propertyRepository;
    @Inject MotelDetailAnalytics tracker;
    @Inject IntPreference propertyCache;
    @BindView(R.id.container_property_desc)LinearLayout property_desc_container;
    @BindView(R.id.txt_desc) TextView descriptionText;
    @BindView(R.id.lnr_amenities) RecyclerView list;
    @BindView(R.id.image_map) ImageView mapImage;

    @BindView(R.id.txt_property_address) TextView propertyAddress;
    @BindView(R.id.btn_desc_read_more) TextView btnDescReadMore;
    @BindView(R.id.btn_more_amenities) TextView btnMoreAmenities;
    @BindView(R.id.btn_get_directions) TextView btnGetDirections;
    @BindView(R.id.btn_more_accessibility_amenities) TextView btnAccessibilityAmenities;

    @BindView(R.id.specialPolicyContainer) LinearLayout specialPolicyContainer;
    @BindView(R.id.container_special_policies) LinearLayout specialAmenitiesContainer;
    @BindView(R.id.text_special_policies) TextView specialPoliciesText;
    @BindView(R.id.text_special_amenities) TextView specialAmenitiesText;

    @BindString(R.string.read_more) String readMoreString;
    @BindString(R.string.read_less) String readLessString;
    /**
     * The collapsed line limit for the description; toggleDescription compares maxLines against it
     * to tell whether the text is collapsed.
     */
    @BindInt(R.integer.property_details_desc_max_line) int maxLineCount;
    @BindInt(R.integer.num_columns_amenity_list) int columnCount;
    @BindInt(android.R.integer.config_longAnimTime) int animDuration;

    @BindString(R.string.google_client_secret) String googleClientSecret;
    @BindString(R.string.google_maps_key) String googleMapsKey;

    /**
     * Stays null until the first bindProperty and is replaced on every later bind; the dialog
     * treats null the same as an empty list.
     */
    private List<String> accessibilityAmenities;

    public static PropertyDetailsFragment newInstance() {
        return new PropertyDetailsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_property_details;
    }

    @Override
    protected void setupViews() {
        // The @Inject fields are null until this call fills them from the activity's component.
        SystemServices.getSystemService(getContext(), PropertyDetailComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the relay replays its latest value, every resume re-renders the current
        // property. Each render adds another one-shot layout listener for the description.
        propertySubject
                .asObservable()
                .compose(bindToLifecycle())
                .subscribe(this::bindProperty, this::onError);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        com.jakewharton.rxbinding.view.RxView.clicks(btnDescReadMore)
                .compose(RxUtils.<Void>debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::toggleDescription, this::onError);

        com.jakewharton.rxbinding.view.RxView.clicks(btnMoreAmenities)
                .compose(RxUtils.<Void>debounce300Transformer())
                .compose(bindToLifecycle())
                .subscribe(this::toggleAmenities, this::onError);

        // The property is read from the relay at click time, so a tap before any property has been
        // pushed hands null to DirectionsIntents.forProperty. Any error reaching onError ends this
        // subscription, and later taps on the button do nothing.
        com.jakewharton.rxbinding.view.RxView.clicks(btnGetDirections)
                .compose(RxUtils.<Void>debounce300Transformer())
                .compose(bindToLifecycle())
                .map(v -> propertySubject.getValue())
                .map(DirectionsIntents::forProperty)
                .subscribe(this::startActivity, this::onError);

        // Unlike the other three buttons, this click stream is not debounced.
        com.jakewharton.rxbinding.view.RxView.clicks(btnAccessibilityAmenities)
                .compose(bindToLifecycle())
                .subscribe(v -> showAccessibilityDialog(), this::onError);
    }

    /**
     * Strips the scheme and host so the signature covers only the path and query, computes an
     * HMAC-SHA1 of that text with the decoded secret, and returns it as URL-safe Base64.
     */
    private String signUrl(String urlString)
            throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException {
        // The client secret is URL-safe Base64 encoded
        byte[] secret =
                Base64.decode(googleClientSecret, Base64.URL_SAFE);

        String pathAndQuery = urlString.replace("https://maps.googleapis.com", "");

        byte[] signature = hmacSha1(pathAndQuery, secret);
        return Base64.encodeToString(signature, Base64.URL_SAFE);
    }

    private byte[] hmacSha1(String value, byte[] key)
            throws UnsupportedEncodingException, NoSuchAlgorithmException,
            InvalidKeyException {
        // The same algorithm name is used for both the key spec and the Mac, so the key is
        // accepted by Mac.init.
        String type = "HmacSHA1";
        SecretKeySpec secret = new SecretKeySpec(key, type);
        Mac mac = Mac.getInstance(type);
        mac.init(secret);
        // The input is encoded in the platform default charset, and an HMAC-SHA1 digest is always
        // 20 bytes.
        byte[] bytes = mac.doFinal(value.getBytes(Charset.defaultCharset()));
        return bytes;
    }

    @SuppressWarnings("ConstantConditions")
    private String buildStaticMapUrl(final Property property) {
        // Latitude and longitude are inserted in their string form through %s; the map is fixed at
        // zoom 15 and 800x400 pixels.
        String urlString = String.format("https://maps.googleapis.com/maps/api/staticmap?center=%s,%s&zoom=15&size=800x400&key=%s",
                property.latitude(), property.longitude(), googleMapsKey
        );
        // This condition always holds, so signing is attempted on every call.
        if ("release".equals("release")) {
            try {
                // On success the returned URL ends with &signature= followed by the encoded
                // digest.
                return urlString += "&signature=" + signUrl(urlString);
            } catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException e) {
                // If signing throws one of the three checked exceptions, the error is logged
                // through Timber and the unsigned URL is returned.
                Exception ex = e;
                timber.log.Timber.e(ex, ex.getMessage());
            }
        }
        return urlString;
    }

    private void toggleDescription(Void v) {
        // The text counts as collapsed only while maxLines equals the limit. Expanding sets the
        // limit to Integer.MAX_VALUE and records a read-more event, and collapsing restores the
        // limit and the ellipsis without tracking.
        if (descriptionText.getMaxLines() == maxLineCount) {
            tracker.trackReadMoreDetails();
            descriptionText.setEllipsize(null);
            descriptionText.setMaxLines(Integer.MAX_VALUE);
            btnDescReadMore.setText(readLessString);
        } else {
            descriptionText.setEllipsize(TextUtils.TruncateAt.END);
            descriptionText.setMaxLines(maxLineCount);
            btnDescReadMore.setText(readMoreString);
        }
        // The animator targets maxLines and ends at the value just set.
        ObjectAnimator.ofInt(descriptionText, "maxLines", descriptionText.getMaxLines())
                .setDuration(animDuration).start();
    }

    private void toggleAmenities(Void v) {
        // The adapter and the button's selected flag flip together on each tap, and the label
        // follows the new flag: selected shows R.string.less, unselected R.string.more.
        amenitiesAdapter.toggleExpanded();
        btnMoreAmenities.setSelected(!btnMoreAmenities.isSelected());
        btnMoreAmenities.setText(btnMoreAmenities.isSelected() ? R.string.less : R.string.more);
    }

    private void bindProperty(Property property) {
        // The description block is shown only for non-empty sizzle text; otherwise the whole
        // container is hidden.
        if (!StringUtils.isEmpty(property.sizzleText())) {
            property_desc_container.setVisibility(View.VISIBLE);
            descriptionText.setText(property.sizzleText());
            // The line count is known only after layout, so a listener checks it once and then
            // removes itself, which keeps later layouts from collapsing expanded text again. With
            // a limit of 4, six laid-out lines are collapsed to four with an ellipsis, while three
            // lines hide the read-more button.
            descriptionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (descriptionText.getLineCount() > maxLineCount) {
                        descriptionText.setMaxLines(maxLineCount);
                        descriptionText.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        btnDescReadMore.setVisibility(View.GONE);
                    }
                    descriptionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            property_desc_container.setVisibility(View.GONE);
        }

        // Any non-null value shows the container, including an empty string.
        if(property.specialAmenity() != null) {
            specialAmenitiesContainer.setVisibility(View.VISIBLE);
            specialAmenitiesText.setText(property.specialAmenity());
        }else {
            specialAmenitiesContainer.setVisibility(View.GONE);
        }

        if(property.specialPolicy() != null) {
            specialPolicyContainer.setVisibility(View.VISIBLE);
            specialPoliciesText.setText(property.specialPolicy());
        } else {
            specialPolicyContainer.setVisibility(View.GONE);
        }

        // A new grid layout manager with columnCount columns replaces the previous one on every
        // bind.
        GridLayoutManager manager =
                new GridLayoutManager(getContext(), columnCount);
        list.setLayoutManager(manager);
        list.setAdapter(amenitiesAdapter);
        // The amenity map's values are copied into a new list, so their order follows the map's
        // iteration order.
        amenitiesAdapter.setItems(new ArrayList<>(property.additionalAmenities().values()));

        // fit() waits until mapImage has been measured, then scales the map to the view's size,
        // and centerCrop trims the overflow.
        picasso.load(buildStaticMapUrl(property)).fit().centerCrop().into(mapImage);


        propertyAddress.setText(StringUtils.capitalizeFully(property.getFormattedAddress()));
        accessibilityAmenities = property.publicAccessibilityList();
    }


    private void showAccessibilityDialog() {
        // A new dialog is built on every tap, so it always shows the list stored by the latest
        // bind.
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_accessibility_amenities);
        dialog.setCancelable(true);

        ListView amenitiesList = (ListView) dialog.findViewById(R.id.amenities_list);
        TextView defaultAmenitiesText = (TextView) dialog.findViewById(R.id.default_amenities_text);
        Button posButton = (Button) dialog.findViewById(R.id.positive_button);
        // The positive button cancels the dialog, and setCancelable(true) also lets the back key
        // dismiss it.
        posButton.setOnClickListener(v -> dialog.cancel());

        // A null or empty list shows only the default text; any other list shows the list view
        // instead.
        if (accessibilityAmenities == null || accessibilityAmenities.isEmpty()) {
            defaultAmenitiesText.setVisibility(View.VISIBLE);
        } else {
            amenitiesList.setVisibility(View.VISIBLE);

            // Cap the list height when there are more than 9 items
            if (accessibilityAmenities.size() > 9) {
                // The cap is read from R.dimen.height_300dp and converted to whole pixels for the
                // current screen density.
                int listHeight = getResources().getDimensionPixelSize(R.dimen.height_300dp);
                ViewGroup.LayoutParams params = amenitiesList.getLayoutParams();
                params.height = listHeight;
                amenitiesList.setLayoutParams(params);
            }

            // Each string is shown in the accessibility_amenity TextView of the row layout, using
            // its toString value.
            amenitiesList.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_accessibility_amenity, R.id.accessibility_amenity, accessibilityAmenities));
        }

        dialog.show();
    }
}
