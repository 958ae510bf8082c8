/*
 * Chat screen that inflates its layout and requires the chat icon, search button and toolbar to be
 * present. It keeps the root and search button in a binding and gives the search button a
 * ClickHandler once the view is created. onCreateView either sets binding or throws, so
 * onViewCreated normally finds it set.
 */
package com.welrodex.peach.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.databinding.ChatFragmentBinding;
import app.navigation.ClickHandler;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public final class MexicoChatFragment extends Fragment {

    public ChatFragmentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.chat_fragment, null, false);
        int id = R.id.chat_icon;
        // The chat icon and the toolbar are checked only for presence and are not kept in the
        // binding.
        if (ViewBindings.findChildViewById(inflate, id) != null) {
            id = R.id.search_button;
            AppCompatButton searchButton = ViewBindings.findChildViewById(inflate, id);
            if (searchButton != null) {
                id = R.id.toolbar;
                if (ViewBindings.findChildViewById(inflate, id) != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    this.binding = new ChatFragmentBinding((ConstraintLayout) inflate, searchButton);
                    return inflate;
                }
            }
        }
        // id holds the first required view that was not found
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        ChatFragmentBinding binding = this.binding;

        if (binding != null) {
            View searchButton = binding.searchButton;
            if (searchButton != null) {
                // The handler receives this fragment and the fixed value 1.
                ClickHandler listener = new ClickHandler(this, 1);
                searchButton.setOnClickListener(listener);
            }
        }
    }
}
