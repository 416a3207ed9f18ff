package com.velsanex.ncertsolutionhindi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.youtube.model.Video;

import java.util.ArrayList;

/**
 * Only title and playlistId go into the parcel; list elements are not written, so a list rebuilt
 * from a parcel is always empty.
 */
public class VideoList extends ArrayList<Video> implements Parcelable {
   public final String title;
   private String playlistId;
   public static final Parcelable.Creator<VideoList> CREATOR = new Parcelable.Creator<VideoList>() {
      @Override
      public VideoList createFromParcel(Parcel in) {
         return new VideoList(in);
      }

      @Override
      public VideoList[] newArray(int size) {
         return new VideoList[size];
      }
   };

   public String getPlaylistId() {
      return this.playlistId;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public void setPlaylistId(String playlistId) {
      this.playlistId = playlistId;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.title);
      dest.writeString(this.playlistId);
   }

   public VideoList(String title) {
      this.title = title;
   }

   /**
    * Fields must be read in the order writeToParcel writes them: title, then playlistId.
    */
   protected VideoList(Parcel in) {
      this.title = in.readString();
      this.playlistId = in.readString();
   }
}
