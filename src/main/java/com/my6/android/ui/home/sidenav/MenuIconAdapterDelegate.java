/*
 * Draws side navigation rows whose getMaxCount() is above zero. Each row shows an icon, a label
 * and a divider that appears only for enabled items. Icon and text are tinted by selection state,
 * and taps are passed to the OnItemClickListener given at construction, which SideNavAdapter sets
 * to itself. It splits positions above 0 with MenuTextAdapterDelegate by getMaxCount() and leaves
 * position 0 to the header delegate.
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
import com.my6.android.ui.home.sidenav.model.NavOptions;
import com.my6.android.ui.home.sidenav.model.SideNavBase;

import java.util.List;

/**
 * Adapter Delegate for the Side Navigation menu.
 * Displays list of options with an icon and text.
 */
public class MenuIconAdapterDelegate extends com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate<NavOptions, SideNavBase,MenuIconAdapterDelegate.IconItemViewHolder>
{
    private final LayoutInflater inflater;

    private final Activity activity;

    private final OnItemClickListener listener;

    public MenuIconAdapterDelegate(Activity activity, OnItemClickListener listener)
    {
        this.inflater = activity.getLayoutInflater();
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public IconItemViewHolder onCreateViewHolder(ViewGroup parent) { return createViewHolder(parent); }

    public IconItemViewHolder createViewHolder(ViewGroup parent)
    {
        return new IconItemViewHolder(inflater.inflate(R.layout.view_nav_item_icons, parent, false));
    }

    /**
     * The && short-circuits, so the NavOptions cast never runs at position 0, where the header
     * SideNavItem sits. For example, a row at position 2 with getMaxCount() of 0 returns false
     * here and goes to the text delegate.
     */
    @Override
    protected boolean isForViewType(SideNavBase items, List<SideNavBase> list, int position)
    {
        // Display this cell in the other index position and if there is MaxCount greater then zero
        return (position > 0) && (((NavOptions)items).getMaxCount() > 0);
    }

    @Override
    protected void onBindViewHolder(NavOptions item, IconItemViewHolder holder)
    {
        // getMaxCount() is used as a drawable resource id, and getMinCount() on the next line as a
        // string resource id, so both must hold valid resource ids for a row this delegate claims.
        holder.icon.setImageResource(item.getMaxCount());
        holder.name.setText(item.getMinCount());

        // display divider if item is enabled
        holder.divider.setVisibility(item.isEnabled()?View.VISIBLE:View.GONE);

        // A selected row uses colorPrimary for both icon and text. An unselected row uses
        // secondaryTextLight for the icon and secondaryText for the label.
        int colorIcon = android.support.v4.content.ContextCompat.getColor(activity, item.isSelected()?R.color.colorPrimary:R.color.secondaryTextLight);
        int colorText = android.support.v4.content.ContextCompat.getColor(activity, item.isSelected()?R.color.colorPrimary:R.color.secondaryText);

        // bind color for text
        holder.name.setTextColor(colorText);

        // bind color for icon
        holder.icon.setColorFilter(colorIcon);

        // A new click listener is set on every bind and replaces the one left by the row the
        // recycled holder showed before. The lambda therefore reports the item bound now.
        holder.itemView.setOnClickListener(v -> {
            // With a null listener, taps on the row do nothing.
            if (listener != null)
            {
                listener.onItemClick(item);
            }
        });
    }

    public class IconItemViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.icon) ImageView icon;

        @BindView(R.id.name) TextView name;

        @BindView(R.id.divider) View divider;

        public IconItemViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
