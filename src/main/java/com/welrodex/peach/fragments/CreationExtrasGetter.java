package com.welrodex.peach.fragments;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.p_2;

import mg.Lambda;

import lg.Function0;

import zf.e_2;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final e_2 ownerDelegate;

    public CreationExtrasGetter(e_2 ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        k1.a_2 extras;
        e1_2 owner = q0_2.a(this.ownerDelegate);
        p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
        // Falls back to k1.a_2.a_3.b when the owner is not a p_2 or its l() returns null.
        return (factoryOwner == null || (extras = factoryOwner.l()) == null) ? k1.a_2.a_3.b : extras;
    }
}
