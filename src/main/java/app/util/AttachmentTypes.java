/*
 * Converts in both directions between the type names AUDIO, IMAGE, VIDEO and GENERIC and the int
 * codes 1 to 4, and joins a prefix with an int.
 */
package app.util;

import java.util.Objects;

public final class AttachmentTypes {
   public static String concat2(String prefix, int value) {
      return prefix + value;
   }

   public static int typeFromName(String name) {
      // Matching is exact and case-sensitive: "audio" or any other unlisted name throws
      // IllegalArgumentException, and null throws NullPointerException.
      Objects.requireNonNull(name, "Name is null");
      if(name.equals("AUDIO")) {
         return 1;
      } else if(name.equals("IMAGE")) {
         return 2;
      } else if(name.equals("VIDEO")) {
         return 3;
      } else if(name.equals("GENERIC")) {
         return 4;
      } else {
         throw new IllegalArgumentException("No enum constant org.qosp.notes.data.model.Attachment.Type.".concat(name));
      }
   }

   /**
    * This is the inverse of typeFromName. Any code outside 1 to 4 reaches throw null, which raises
    * NullPointerException.
    */
   public static String typeName(int type) {
      String name;
      switch(type) {
      case 1:
         name = "AUDIO";
         break;
      case 2:
         name = "IMAGE";
         break;
      case 3:
         name = "VIDEO";
         break;
      default:
         if(type != 4) {
            throw null;
         }

         name = "GENERIC";
      }

      return name;
   }

   /**
    * Unlike typeName, an unknown code returns the four-letter string "null" instead of throwing.
    */
   public static String typeNameOrNull(int type) {
      String name;
      if(type != 1) {
         if(type != 2) {
            if(type != 3) {
               if(type != 4) {
                  name = "null";
               } else {
                  name = "GENERIC";
               }
            } else {
               name = "VIDEO";
            }
         } else {
            name = "IMAGE";
         }
      } else {
         name = "AUDIO";
      }

      return name;
   }
}
