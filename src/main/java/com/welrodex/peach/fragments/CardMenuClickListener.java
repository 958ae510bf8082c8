/*
 * Builds the card's overflow menu when invoked with a view: c collects the localized report, block
 * and cancel labels in that order and shows them as a list dialog on the stored fragment. The
 * user's pick is handled by a ReportBlockClickListener bound to the same fragment and view.
 */
package com.welrodex.peach.fragments;

import android.view.View;

import java.util.ArrayList;

import mg.l_2;

import app.di.MexicoUtilsKt;

import app.navigation.ReportBlockClickListener;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import kotlin.Unit;

public final class CardMenuClickListener extends l_2 implements lg.l_2 {
  public final MexicoCardStackFragment fragment;

  public CardMenuClickListener(MexicoCardStackFragment mexicoCardStackFragment) {
      super(1);
      this.fragment = mexicoCardStackFragment;
  }

  @Override public final Object c(Object obj) {
    // The argument must be a View; anything else fails here with a ClassCastException.
    View view = (View) obj;
    final ArrayList<String> arrayList = new ArrayList<>();
    arrayList.add(this.fragment.getString(R.string.action_report));
    arrayList.add(this.fragment.getString(R.string.action_block));
    arrayList.add(this.fragment.getString(R.string.action_cancel));
    MexicoCardStackFragment mexicoCardStackFragment = this.fragment;
    final MexicoCardStackFragment mexicoCardStackFragment2 = this.fragment;
    MexicoUtilsKt.showListDialog(mexicoCardStackFragment, arrayList,
        new ReportBlockClickListener(mexicoCardStackFragment2, view), view);
    // Always returns Unit.INSTANCE. The result carries nothing about the user's choice.
    return Unit.INSTANCE;
  }
}
