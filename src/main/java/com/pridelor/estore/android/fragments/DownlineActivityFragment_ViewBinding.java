/*
 * Butter Knife view binding for DownlineActivityFragment: construction assigns the list, the
 * empty-state text and the progress bar fields from one layout root, and unbind() nulls all three
 * after clearing its target.
 */
package com.pridelor.estore.android.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

/**
 * Fills recyclerView, textEmpty and mProgressBar from source. Every id is required; unbind() may
 * run only once.
 */
public class DownlineActivityFragment_ViewBinding implements Unbinder {
  private DownlineActivityFragment target;

  public DownlineActivityFragment_ViewBinding(DownlineActivityFragment target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing or mistyped id throws and the later fields
    // stay unassigned.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DownlineActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so adding a binding means adding its
    // reset too.
    target.recyclerView = null;
    target.textEmpty = null;
    target.mProgressBar = null;
  }
}
