/*
 * Item click listener that opens the Gallery89674_Content activity with the clicked position as
 * the index_position extra. FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance and drops the
 * activities above it.
 */
package com.mivorio.dev608332.app609330;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ItemClickLauncher implements AdapterView.OnItemClickListener {
    ItemClickLauncher( Gallery89674 gallery_ ) {
        gallery = gallery_;
    }
    final Gallery89674 gallery;
    public final void onItemClick( AdapterView<?> adapterview, View view, int i, long id ) {
        Intent intent;
        try {
            // The class is resolved by name; if it cannot be found, the click does nothing.
            Class<?> cls = Class.forName( "com.mivorio.dev608332.app609330.Gallery89674_Content" );
            intent = new Intent( gallery, cls );
            intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
            intent.putExtra( "index_position", i );
            ActivityLauncher.launchIntent( gallery, intent );
        } catch ( ClassNotFoundException ignored ) {
        }
    }
}
