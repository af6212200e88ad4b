/*
 * Each page keeps its asset path, texts, overlay state and display mode in the argument Bundle
 * that newInstance builds, and onCreateView rebuilds the view from those arguments alone. A tap on
 * the photo calls the host's toggleOverlay, which calls showOverlay on every live page.
 * showOverlay also writes the new state into the arguments, so a view made again for this fragment
 * starts with the current overlay.
 */
package com.mivorio.dev608332.app609330;

import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One page: the photo from its asset, with its title and caption over it while the overlay is
 * visible.
 */
public class PhotoViewerFragment extends Fragment {
    private TextView titleView;
    private TextView captionView;

    public static PhotoViewerFragment newInstance(String assetPath, String title, String caption, boolean overlayVisible, int displayMode) {
        Bundle args = new Bundle();
        args.putString("assetPath", assetPath);
        args.putString("title", title);
        args.putString("caption", caption);
        args.putBoolean("overlayVisible", overlayVisible);
        args.putInt("displayMode", displayMode);
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        View page = inflater.inflate(R.layout.photo_page, container, false);
        ImageViewTouch photo = page.findViewById(R.id.photo);
        photo.displayMode = args.getInt("displayMode");
        // If the asset can't be opened, the photo view gets no bitmap, but the title and caption
        // are still set.
        try (InputStream in = page.getContext().getAssets().open(args.getString("assetPath"))) {
            // An identity matrix, so the base fit works on the bitmap as decoded.
            photo.applyBitmap(ImageUtils.decodeSampled(in), new Matrix(), false);
        } catch (IOException e) {
        }
        // The cast requires the fragment to be hosted by Gallery89674_Content.
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Gallery89674_Content) getActivity()).toggleOverlay();
            }
        });
        titleView = page.findViewById(R.id.title);
        titleView.setText(args.getString("title"));
        captionView = page.findViewById(R.id.caption);
        captionView.setText(args.getString("caption"));
        showOverlay(args.getBoolean("overlayVisible"));
        return page;
    }

    final void showOverlay(boolean visible) {
        getArguments().putBoolean("overlayVisible", visible);
        // Before onCreateView the views don't exist yet, so only the argument changes, and
        // onCreateView applies it later.
        if (titleView != null) {
            titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
            captionView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
