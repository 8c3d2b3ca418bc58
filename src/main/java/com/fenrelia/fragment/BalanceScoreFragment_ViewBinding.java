package com.fenrelia.fragment;

import butterknife.internal.Finder;

/**
 * Extends the parent binding without adding views, so the score screen binds exactly the fields
 * BalancePTBFragment declares.
 */
public class BalanceScoreFragment_ViewBinding<T extends BalanceScoreFragment> extends BalancePTBFragment_ViewBinding<T> {
  public BalanceScoreFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
  }
}
