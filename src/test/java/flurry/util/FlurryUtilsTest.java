/*
 * Unit tests of FlurryUtils: copying collections to arrays, running callbacks over ArrayValue
 * through an Interpreter, and calling methods on an ObjectValue. array builds an ArrayValue by
 * index. reporting builds a collection whose size() disagrees with what it yields, which shows
 * that the copy follows the elements and not the reported size.
 */
package flurry.util;

import static org.junit.Assert.*;

import measurement.*;

import java.util.*;

import org.junit.Test;

public class FlurryUtilsTest {
  private final Interpreter ip = new Interpreter();

  private static ArrayValue array(Value... values) {
    ArrayValue array = new ArrayValue();
    for (int i = 0; i < values.length; i++) {
      array.set(i, values[i]);
    }
    return array;
  }

  /** A collection that reports one size and yields the given elements. */
  private static AbstractCollection<Object> reporting(int size, Object... elements) {
    return new AbstractCollection<Object>() {
      @Override public Iterator<Object> iterator() { return Arrays.asList(elements).iterator(); }
      @Override public int size() { return size; }
    };
  }

  @Test public void collectionsCopyToArraysOfWhatTheyYield() {
    assertSame(FlurryUtils.EMPTY_ARRAY, FlurryUtils.toArray(Collections.emptyList()));
    // The reported size is 1 but the collection yields three elements, and the result has all
    // three.
    assertArrayEquals(new Object[] {1, 2, 3}, FlurryUtils.toArray(reporting(1, 1, 2, 3)));
    // The reported size is 4 but one element is yielded, so the array has length 1.
    assertArrayEquals(new Object[] {1}, FlurryUtils.toArray(reporting(4, 1)));
    Object[] roomy = {9, 9, 9};
    // A target that is large enough is filled and returned itself, with null after the last
    // element: {9, 9, 9} becomes {1, null, 9}.
    assertSame(roomy, FlurryUtils.toArrayInto(Arrays.asList(1), roomy));
    assertArrayEquals(new Object[] {1, null, 9}, roomy);
    // A target that is too small is not used; a new array holding both elements comes back.
    assertArrayEquals(new Object[] {1, 2}, FlurryUtils.toArrayInto(Arrays.asList(1, 2), new Object[1]));
  }

  @Test public void arrayHelpersRunTheCallback() {
    // odd returns the number modulo 2, so 2 gives 0 and is dropped, which leaves index 1 absent
    // from the result.
    FunctionValue odd = new FunctionValue("odd", (i, args) -> new NumberValue(((NumberValue) args.get(0)).value % 2));
    ArrayValue kept = FlurryUtils.filter(array(new NumberValue(1.0), new NumberValue(2.0), new NumberValue(3.0)), ip, odd, null, true);
    assertFalse(kept.has(1));
    assertEquals("1", kept.get(2).asString());

    FunctionValue concat = new FunctionValue("concat", (i, args) -> new StringValue(args.get(0).asString() + args.get(1).asString()));
    ArrayValue letters = array(new StringValue("a"), new StringValue("b"), new StringValue("c"));
    // Without an initial value and with the flag false, the fold runs from the right: c, then
    // "cb", then "cba".
    assertEquals("cba", FlurryUtils.reduce(letters, ip, Arrays.asList(concat), false).asString());
    // With the initial "x" and the flag true, the fold runs from the left: "xa", "xab", "xabc".
    assertEquals("xabc", FlurryUtils.reduce(letters, ip, Arrays.asList(concat, new StringValue("x")), true).asString());
    // An empty array with no initial value has nothing to start the fold from and throws.
    assertThrows(IllegalStateException.class, () -> FlurryUtils.reduce(new ArrayValue(), ip, Arrays.asList(concat), true));
  }

  @Test public void objectMethodsAndHasOwnProperty() {
    ObjectValue object = new ObjectValue();
    object.members.put("f", new FunctionValue("f", (i, args) -> new NumberValue((double) args.size())));
    List<Value> args = new ArrayList<>(Arrays.asList(new StringValue("f")));
    // The member f is called with the whole argument list, which holds one value, so it returns 1.
    assertEquals("1", FlurryUtils.callMethod(object, new StringValue("f"), ip, args).asString());
    // hasOwnProperty is answered for the existing member "f" with the shared Value.TRUE instance.
    assertSame(Value.TRUE, FlurryUtils.callMethod(object, new StringValue("hasOwnProperty"), ip, args));
    // A name that is neither a member nor hasOwnProperty throws IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> FlurryUtils.callMethod(object, new StringValue("g"), ip, args));
  }
}
