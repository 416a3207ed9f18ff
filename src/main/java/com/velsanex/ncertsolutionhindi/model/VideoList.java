package com.velsanex.ncertsolutionhindi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.services.youtube.model.Video;

import java.util.ArrayList;

/**
 * Only playlistId and nextPageToken are parcelled; list elements are not written, so a list rebuilt
 * from a parcel is always empty.
 */
public class VideoList extends ArrayList<Video> implements Parcelable {
   public final String playlistId;
   private String nextPageToken;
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

   public String getNextPageToken() {
      return this.nextPageToken;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public void setNextPageToken(String nextPageToken) {
      this.nextPageToken = nextPageToken;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.playlistId);
      dest.writeString(this.nextPageToken);
   }

   public VideoList(String playlistId) {
      this.playlistId = playlistId;
   }

   /**
    * Fields must be read in the order writeToParcel writes them: playlistId, then nextPageToken.
    */
   protected VideoList(Parcel in) {
      this.playlistId = in.readString();
      this.nextPageToken = in.readString();
   }
}
