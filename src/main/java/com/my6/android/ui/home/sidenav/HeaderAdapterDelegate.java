/*
 * Draws the first row of the side navigation list. It claims only position 0 and inflates the
 * header layout. It shows the SideNavItem label as a formatted title and loads a fixed background
 * drawable through Picasso. SideNavAdapter registers it next to the two menu delegates, which
 * claim only positions above 0.
 */
package com.my6.android.ui.home.sidenav;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.my6.android.R;
import com.my6.android.common.StringUtils;
import com.my6.android.ui.home.sidenav.model.SideNavBase;
import com.my6.android.ui.home.sidenav.model.SideNavItem;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter Delegate for the header cell in the Side Navigation menu.
 * Displays the menu background image and the header title.
 */
public class HeaderAdapterDelegate extends com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate<SideNavItem,SideNavBase, HeaderAdapterDelegate.HeaderViewHolder>
{

    private final Picasso picasso;

    private final LayoutInflater inflater;

    private final Activity activity;

    public HeaderAdapterDelegate(Activity activity, Picasso picasso)
    {

        this.picasso = picasso;
        this.activity = activity;
        // The inflater is taken from the activity once and reused for every holder this delegate
        // creates.
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent) { return createViewHolder(parent); }

    public HeaderViewHolder createViewHolder(ViewGroup parent)
    {
        // Inflating against parent with attachToRoot false applies the parent's layout params but
        // leaves attaching the view to the RecyclerView.
        return new HeaderViewHolder(inflater.inflate(R.layout.view_sidenav_header, parent, false));
    }

    @Override
    protected boolean isForViewType(SideNavBase items, List<SideNavBase> list, int position)
    {
        // Display this cell in the zero index position only
        return position == 0;
    }

    @Override
    protected void onBindViewHolder(SideNavItem item, HeaderViewHolder holder)
    {
        // bind the header label if present.
        if(StringUtils.isEmpty(item.getLabel()))
        {
            // GONE also removes the title's space. The empty label that SideNavAdapter puts in the
            // header at start-up takes this branch until setHeaderTitle supplies text.
            holder.title.setVisibility(View.GONE);
        } else {
            // Visibility is set back to VISIBLE explicitly, because a recycled holder may still
            // carry GONE from an earlier bind with an empty label.
            holder.title.setVisibility(View.VISIBLE);
            // The label fills the R.string.header format string, and the result goes through
            // StringUtils.capitalizeFully before it is shown.
            holder.title.setText(StringUtils.capitalizeFully(activity.getString(R.string.header, item.getLabel())));
        }
        // Load the menu background
        picasso.load(R.drawable.bg_menu).fit().into(holder.background);
    }


    public class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.background) ImageView background;

        @BindView(R.id.header_title_text) TextView title;

        public HeaderViewHolder(View itemView)
        {
            super(itemView);
            // ButterKnife.bind fills background and title from itemView through the matching
            // ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
