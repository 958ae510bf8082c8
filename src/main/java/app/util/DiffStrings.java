/*
 * Builds strings: one method joins a prefix, a fragment's string form and a suffix; the other
 * names the operation codes 1, 2 and 3 as DELETE, INSERT and EQUAL.
 */
package app.util;

import androidx.fragment.app.Fragment;

public final class DiffStrings {
   public static String concat(String prefix, Fragment fragment, String suffix) {
      return prefix + fragment + suffix;
   }

   /**
    * Any other code gives the four-letter text "null", not a null reference.
    */
   public static String operationName(int operation) {
      String name;
      if(operation != 1) {
         if(operation != 2) {
            if(operation != 3) {
               name = "null";
            } else {
               name = "EQUAL";
            }
         } else {
            name = "INSERT";
         }
      } else {
         name = "DELETE";
      }

      return name;
   }
}
