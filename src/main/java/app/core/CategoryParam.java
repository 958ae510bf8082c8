/*
 * A Category built from a Param, whose integer kind picks the CategoryKind that is reported.
 */
package app.core;

public final class CategoryParam extends Category {
    public final int kind;

    public CategoryParam(Param param, int kind) {
        super(param);
        this.kind = kind;
    }

    @Override public final CategoryKind getCategory() {
        // Kinds 0, 1 and 2 map to their own categories; any other value, negatives included, falls
        // to ORIGIN_ATTRIBUTE.
        switch (kind) {
            case 0:
                return CategoryKind.NUM_ERRORS;
            case 1:
                return CategoryKind.APP_STATE;
            case 2:
                return CategoryKind.LAUNCH_OPTIONS;
            default:
                return CategoryKind.ORIGIN_ATTRIBUTE;
        }
    }
}
