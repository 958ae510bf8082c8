/*
 * Carries up to seven named arguments for the action id R.id.action_deleted_to_editor in one map
 * that every other member reads. The constructor puts the transition name and setNoteId adds the
 * note id; any other argument can only enter through the public map. a() copies the map into a
 * Bundle and fills absent keys with defaults. equals, hashCode and toString read the same entries
 * through the getters, and of these only equals also compares which keys are present.
 */
package app.navigation2;

import android.os.Bundle;

import b1.i_2;

import java.util.Arrays;
import java.util.HashMap;

import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

import org.qosp.notes.data.model.Attachment;

import q1.q;

/**
 * Navigation action whose arguments live in a raw map. Only transitionName is required; the rest
 * are optional, and the bundle and the numeric and boolean getters give their defaults.
 */
public final class ActionDeletedToEditor implements q {
   /**
    * Keys are argument names. Each value must have the type its getter casts to (String, Long,
    * Boolean or Attachment[]); a value of another type makes that getter, and so a(), equals,
    * hashCode and toString, throw ClassCastException.
    */
   public final HashMap arguments = new HashMap();

   /**
    * A null name throws IllegalArgumentException, so a new instance always starts with
    * transitionName present and non-null.
    */
   public ActionDeletedToEditor(String transitionName) {
      if(transitionName == null) {
         throw new IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("transitionName", transitionName);
      }
   }

   @Override
   public String toString() {
      // Every argument is read through its getter, so an unset note id prints as 0, an unset list
      // flag as false, and unset strings and attachments as null.
      return i_2.b("ActionDeletedToEditor(actionId=", R.id.action_deleted_to_editor, "){transitionName=")
            .append(this.getTransitionName()).append(", noteId=").append(this.getNoteId())
            .append(", newNoteNotebookId=").append(this.getNewNoteNotebookId())
            .append(", newNoteIsList=").append(this.getNewNoteIsList())
            .append(", newNoteTitle=").append(this.getNewNoteTitle())
            .append(", newNoteContent=").append(this.getNewNoteContent())
            .append(", newNoteAttachments=").append(this.getNewNoteAttachments()).append("}")
            .toString();
   }

   // Missing arguments are written with their default values.
   @Override
   public Bundle a() {
      Bundle bundle = new Bundle();
      // The constructor always puts this key, so it is missing only if it was removed from the
      // public map later; unlike the other keys it gets no default.
      if(this.arguments.containsKey("transitionName")) {
         bundle.putString("transitionName", (String)this.arguments.get("transitionName"));
      }

      if(this.arguments.containsKey("noteId")) {
         bundle.putLong("noteId", ((Long)this.arguments.get("noteId")).longValue());
      } else {
         bundle.putLong("noteId", 0L);
      }

      // Absent numeric and boolean arguments are written as 0L and false, as their getters return.
      if(this.arguments.containsKey("newNoteNotebookId")) {
         bundle.putLong("newNoteNotebookId", ((Long)this.arguments.get("newNoteNotebookId")).longValue());
      } else {
         bundle.putLong("newNoteNotebookId", 0L);
      }

      if(this.arguments.containsKey("newNoteIsList")) {
         bundle.putBoolean("newNoteIsList", ((Boolean)this.arguments.get("newNoteIsList")).booleanValue());
      } else {
         bundle.putBoolean("newNoteIsList", false);
      }

      if(this.arguments.containsKey("newNoteTitle")) {
         bundle.putString("newNoteTitle", (String)this.arguments.get("newNoteTitle"));
      } else {
         // An unset title is written as an empty string, although getNewNoteTitle returns null for
         // it; newNoteContent below works the same way.
         bundle.putString("newNoteTitle", "");
      }

      if(this.arguments.containsKey("newNoteContent")) {
         bundle.putString("newNoteContent", (String)this.arguments.get("newNoteContent"));
      } else {
         bundle.putString("newNoteContent", "");
      }

      if(this.arguments.containsKey("newNoteAttachments")) {
         bundle.putParcelableArray("newNoteAttachments", (Attachment[])this.arguments.get("newNoteAttachments"));
      } else {
         // An unset attachment array is stored as a null entry, so the key is still present in the
         // bundle.
         bundle.putParcelableArray("newNoteAttachments", null);
      }

      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && ActionDeletedToEditor.class == other.getClass()) {
         ActionDeletedToEditor that = (ActionDeletedToEditor)other;
         // Presence is compared before value, so a key mapped to null and a missing key are
         // unequal, even though both getters return null.
         if(this.arguments.containsKey("transitionName") != that.arguments.containsKey("transitionName")) {
            return false;
         } else {
            if(this.getTransitionName() != null) {
               if(!this.getTransitionName().equals(that.getTransitionName())) {
                  return false;
               }
            } else if(that.getTransitionName() != null) {
               return false;
            }

            // Both sides have the same presence here; if neither set noteId, both getters give 0.
            if(this.arguments.containsKey("noteId") != that.arguments.containsKey("noteId")) {
               return false;
            } else if(this.getNoteId() != that.getNoteId()) {
               return false;
            } else if(this.arguments.containsKey("newNoteNotebookId") != that.arguments.containsKey("newNoteNotebookId")) {
               return false;
            } else if(this.getNewNoteNotebookId() != that.getNewNoteNotebookId()) {
               return false;
            } else if(this.arguments.containsKey("newNoteIsList") != that.arguments.containsKey("newNoteIsList")) {
               return false;
            } else if(this.getNewNoteIsList() != that.getNewNoteIsList()) {
               return false;
            } else if(this.arguments.containsKey("newNoteTitle") != that.arguments.containsKey("newNoteTitle")) {
               return false;
            } else {
               if(this.getNewNoteTitle() != null) {
                  if(!this.getNewNoteTitle().equals(that.getNewNoteTitle())) {
                     return false;
                  }
               } else if(that.getNewNoteTitle() != null) {
                  return false;
               }

               if(this.arguments.containsKey("newNoteContent") != that.arguments.containsKey("newNoteContent")) {
                  return false;
               } else {
                  if(this.getNewNoteContent() != null) {
                     if(!this.getNewNoteContent().equals(that.getNewNoteContent())) {
                        return false;
                     }
                  } else if(that.getNewNoteContent() != null) {
                     return false;
                  }

                  if(this.arguments.containsKey("newNoteAttachments") != that.arguments.containsKey("newNoteAttachments")) {
                     return false;
                  } else {
                     if(this.getNewNoteAttachments() != null) {
                        if(!this.getNewNoteAttachments().equals(that.getNewNoteAttachments())) {
                           return false;
                        }
                     } else if(that.getNewNoteAttachments() != null) {
                        return false;
                     }

                     return true;
                  }
               }
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public int b() {
      return R.id.action_deleted_to_editor;
   }

   /**
    * Getters return the raw map entry cast to its type; absent object arguments come back as null,
    * absent numbers as 0 and an absent flag as false.
    */
   public Attachment[] getNewNoteAttachments() {
      return (Attachment[])this.arguments.get("newNoteAttachments");
   }

   public String getNewNoteContent() {
      return (String)this.arguments.get("newNoteContent");
   }

   public boolean getNewNoteIsList() {
      return this.arguments.containsKey("newNoteIsList") && ((Boolean)this.arguments.get("newNoteIsList")).booleanValue();
   }

   public long getNewNoteNotebookId() {
      return this.arguments.containsKey("newNoteNotebookId") ? ((Long)this.arguments.get("newNoteNotebookId")).longValue() : 0L;
   }

   public String getNewNoteTitle() {
      return (String)this.arguments.get("newNoteTitle");
   }

   /**
    * Stores the id as a boxed Long, the type getNoteId and a() cast back to, and returns this so
    * the call can be chained after the constructor.
    */
   public ActionDeletedToEditor setNoteId(long noteId) {
      this.arguments.put("noteId", noteId);
      return this;
   }

   public long getNoteId() {
      return this.arguments.containsKey("noteId") ? ((Long)this.arguments.get("noteId")).longValue() : 0L;
   }

   public String getTransitionName() {
      return (String)this.arguments.get("transitionName");
   }

   @Override
   public int hashCode() {
      int hash;
      if(this.getTransitionName() != null) {
         hash = this.getTransitionName().hashCode();
      } else {
         hash = 0;
      }

      // Each long is folded to an int as value ^ (value >>> 32), because >>> binds tighter than ^.
      // For example, 0x100000002L gives 0x100000003L, which casts to 3. An explicit 0L and an
      // unset id hash alike, while equals may still tell them apart.
      hash = ((hash + 31) * 31 + (int)(this.getNoteId() ^ this.getNoteId() >>> 32)) * 31 + (int)(this.getNewNoteNotebookId() ^ this.getNewNoteNotebookId() >>> 32);
      int result;
      // The list flag adds 1 or 0; like the ids, an unset value counts as its default.
      if(this.getNewNoteIsList()) {
         result = 1;
      } else {
         result = 0;
      }

      // Each later step multiplies the running total by 31 before it adds the next part, so the
      // order of the arguments changes the result.
      result = (result + hash * 31) * 31;
      if(this.getNewNoteTitle() != null) {
         hash = this.getNewNoteTitle().hashCode();
      } else {
         hash = 0;
      }

      hash = (result + hash) * 31;
      if(this.getNewNoteContent() != null) {
         result = this.getNewNoteContent().hashCode();
      } else {
         result = 0;
      }

      result = hash + result;
      // Arrays.hashCode gives 0 for a null array, so unset attachments add nothing before the last
      // multiply and the fixed addend.
      return (Arrays.hashCode(this.getNewNoteAttachments()) + result * 31) * 31 + 2131361879;
   }
}
