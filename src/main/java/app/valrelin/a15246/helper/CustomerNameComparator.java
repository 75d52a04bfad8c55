/*
 * Orders customers ascending by the sort key PinyinConverter derives from their namePy, with every
 * "#" entry placed after all others and equal among themselves.
 */
package app.valrelin.a15246.helper;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import java.util.Comparator;

public class CustomerNameComparator implements Comparator
{
    @Override
    public int compare(Object o1, Object o2)
    {
        CustomerBean data1 = (CustomerBean) o2;
        CustomerBean data2 = (CustomerBean) o1;
        // When o2 is "#", the result is -1 unless o1 is also "#", which is what puts "#" entries
        // last.
        if (data1.getNamePy().equals("#"))
            return data2.getNamePy().equals("#") ? 0 : -1;
        else if (data2.getNamePy().equals("#"))
            return 1;
        else
            return com.sylarix.androidframe.customView.alphabeticalList.PinyinConverter.getSortKey(data2.getNamePy()).compareTo(com.sylarix.androidframe.customView.alphabeticalList.PinyinConverter.getSortKey(data1.getNamePy()));
    }
}
