/*
 * Declares the one injection hook the generated component offers for the category fragment.
 */
package app.category.work;

public abstract interface CategoryInjector
{
  public abstract void injectCategoryFragment();
}
