/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), which no registry here serves: an
 * item that an IndexableAdapter files under the first letter of getFieldIndexBy(). The adapter hands
 * back the Latin spelling it sorted by through setFieldPinyinIndexBy.
 */
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
