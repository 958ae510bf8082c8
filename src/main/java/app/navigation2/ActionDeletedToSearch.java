/*
 * Carries the single searchQuery argument for the action id R.id.action_deleted_to_search in a
 * public map. a() turns it into a Bundle, and equals, hashCode and toString read it through
 * getSearchQuery.
 */
package app.navigation2;

import android.os.Bundle;

import b1.i_2;

import java.util.HashMap;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import q1.q;

public final class ActionDeletedToSearch implements q {
   /**
    * There is no constructor or setter, so searchQuery can only be added by putting a String into
    * this map directly.
    */
   public final HashMap arguments = new HashMap();

   @Override
   public String toString() {
      return i_2.b("ActionDeletedToSearch(actionId=", R.id.action_deleted_to_search, "){searchQuery=")
            .append(this.getSearchQuery()).append("}").toString();
   }

   @Override
   public Bundle a() {
      Bundle bundle = new Bundle();
      // An absent query is written as an empty string, while getSearchQuery returns null for it.
      bundle.putString("searchQuery", this.arguments.containsKey("searchQuery") ? (String)this.arguments.get("searchQuery") : "");
      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && ActionDeletedToSearch.class == other.getClass()) {
         ActionDeletedToSearch that = (ActionDeletedToSearch)other;
         // A missing key and a key mapped to null are unequal, although the getter returns null
         // for both.
         if(this.arguments.containsKey("searchQuery") != that.arguments.containsKey("searchQuery")) {
            return false;
         } else {
            if(this.getSearchQuery() != null) {
               if(!this.getSearchQuery().equals(that.getSearchQuery())) {
                  return false;
               }
            } else if(that.getSearchQuery() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public int b() {
      return R.id.action_deleted_to_search;
   }

   public String getSearchQuery() {
      return (String)this.arguments.get("searchQuery");
   }

   @Override
   public int hashCode() {
      int hash;
      if(this.getSearchQuery() != null) {
         hash = this.getSearchQuery().hashCode();
      } else {
         hash = 0;
      }

      // With no query the hash is 31 * 31 = 961 plus the fixed addend.
      return (hash + 31) * 31 + 2131361880;
   }
}
