/*
 * Appends book cards to a list the caller owns, one MainModel per book with a localized title and
 * a cover drawable. A single shared instance is reached through the static field, and the private
 * constructor keeps other code from creating more. Each method only adds and never clears, so
 * calling one twice adds its books twice, and list order follows call order.
 */
package com.velsanex.ncertsolutionhindi.class8;

import android.content.Context;

import com.velsanex.ncertsolutionhindi.R;
import com.velsanex.ncertsolutionhindi.model.MainModel;

import java.util.ArrayList;

public final class ChapterListBuilder {
  public static final ChapterListBuilder instance = new ChapterListBuilder();

  private ChapterListBuilder() {
  }

  // Each entry gives a title and a cover; the trailing arguments leave the other model fields at their defaults.
  public final void addVigyanChapters(Context activity, ArrayList<MainModel> list) {
    list.add(new MainModel(activity.getString(R.string.vigya_8), R.drawable.vigyan_class8, null, 0, 12, null));
  }

  /**
   * Adds two cards, whose indices are the list size before the call and the one after it.
   */
  public final void addHoneydewChapters(Context activity, ArrayList<MainModel> list) {
    list.add(new MainModel(activity.getString(R.string.honeydew_8), R.drawable.honeydew_class8, null, 0, 12, null));
    list.add(new MainModel(activity.getString(R.string.itsohappened_8), R.drawable.itsohappened_class8, null, 0, 12, null));
  }

  public final void addVasantChapters(Context activity, ArrayList<MainModel> list) {
    list.add(new MainModel(activity.getString(R.string.vasant_8), R.drawable.vasant_class8, null, 0, 12, null));
    list.add(new MainModel(activity.getString(R.string.bharat_ki_khoj_8), R.drawable.bharatkikhoz_class8, null, 0, 12, null));
  }

  public final void addGanitChapters(Context activity, ArrayList<MainModel> list) {
    list.add(new MainModel(activity.getString(R.string.ganit_8), R.drawable.ganit_class8, null, 0, 12, null));
  }

  public final void addRuchiraChapters(Context activity, ArrayList<MainModel> list) {
    list.add(new MainModel(activity.getString(R.string.ruchira_8), R.drawable.ruchira_class8, null, 0, 12, null));
  }

  /**
   * Adds four cards in a fixed order. On an empty list they land at indices 0 to 3, which matches
   * the click positions a card adapter over this list reports.
   */
  public final void addSocialScienceChapters(Context activity, ArrayList<MainModel> list) {
    list.add(new MainModel(activity.getString(R.string.sansadhan_evam_vikas_8), R.drawable.sansadhanavamvikas, null, 0, 12, null));
    list.add(new MainModel(activity.getString(R.string.samajik_avam_rajnatik_jeevan_8), R.drawable.samajikavamrajnaitik_class8, null, 0, 12, null));
    list.add(new MainModel(activity.getString(R.string.hamara_atit_8), R.drawable.hamaraatit_class8, null, 0, 12, null));
    list.add(new MainModel(activity.getString(R.string.hamara_atit_8_part_2), R.drawable.hamara_atit_8_part2, null, 0, 12, null));
  }
}
