/*
 * Assigns VisualGeneologyFragment's sample image view from its layout and nulls it on unbind.
 * Because unbind clears target, calling it twice throws IllegalStateException.
 */
package com.pridelor.estore.android.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridelor.estore.android.R;

public class VisualGeneologyFragment_ViewBinding implements Unbinder {
  private VisualGeneologyFragment target;

  public VisualGeneologyFragment_ViewBinding(VisualGeneologyFragment target, View source) {
    this.target = target;

    // Fails at once with an error naming imageSample if the layout lacks that id or the view there
    // is not an ImageView.
    target.imageSample = Utils.findRequiredViewAsType(source, R.id.image_sample, "field 'imageSample'", ImageView.class);
  }

  @Override
  public void unbind() {
    VisualGeneologyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSample = null;
  }
}
