/*
 * Computes the maximum of an expression over a data set group and returns the row holding that
 * maximum, with the value set on it. The first parameter is the expression. An optional second
 * parameter filters rows. An optional third Boolean parameter, when true, scans the data set's
 * root group instead of the current one. When the current value is a single row rather than a
 * group, that row is its own result.
 */
package api;

import com.raqsoft.common.MessageManager;
import com.raqsoft.common.ReportError;
import com.raqsoft.report.dataset.DsValue;
import com.raqsoft.report.dataset.Group;
import com.raqsoft.report.dataset.Row;
import com.raqsoft.report.model.expression.DSFunction;
import com.raqsoft.report.model.expression.Expression;
import com.raqsoft.report.model.expression.Variant2;
import com.raqsoft.report.resources.EngineMessage;
import com.raqsoft.report.usermodel.Context;

/**
 * 取分组的最大值
 * 
 * e.g 取每个部门的最大工资
 */
public class DSMax extends DSFunction {

	/**
     * 在Excel中的解释计算表达式
     * @param ctx 报表程序上下文
     */
    public Object calcExcelExp(Context ctx) {
        return calculate(ctx);
    }

    /**
     * 计算数据集成员函数表达式
     * @param ctx 报表程序上下文
     * @return 返回计算结果
     */
    public Object calculate(Context ctx) {
        // With no parameters there is nothing to maximize, so the call fails with a localized
        // missing-parameter error.
        if (param == null) {
            MessageManager mm = EngineMessage.get();
            throw new ReportError("max" + mm.getMessage(
                    "function.missingParam"));
        }

        // The first parameter (the root itself, or its first sub when there are several) is the
        // expression to maximize; a missing one is rejected as invalid.
        Expression selectExp = (param.isLeaf() ? param : param.getSub(0)).getLeafExpression();
        if (selectExp == null) {
        	MessageManager mm = EngineMessage.get();
            throw new ReportError("max" + mm.getMessage("function.invalidParam"));
        }

        Expression filterExp = null;
        if (param.getSubSize() > 1) {
            filterExp = param.getSub(1).getLeafExpression();
        }

        Expression rootExp = null;
        boolean isRoot = false;
        // A third parameter must evaluate to a Boolean, or the call fails with a type error. When
        // it is true, every row of the root group is scanned.
        if (param.getSubSize() > 2) {
            rootExp = param.getSub(2).getLeafExpression();
            if (rootExp != null) {
                Object rootValue = Variant2.getValue(rootExp.calculate(ctx),
                                                    false);
                if (!(rootValue instanceof Boolean)) {
                    MessageManager mm = EngineMessage.get();
                	throw new ReportError("max" + mm.getMessage(
                        "function.paramTypeError"));
                }

                isRoot = ((Boolean) rootValue).booleanValue();
            }
        }

        Group group = null;
        if (isRoot == false) {
            DsValue cur = ds.getCurrent();
            // A current single row is returned with the expression's value set on it if it passes
            // the filter. Otherwise the data set's null row is returned.
            if (cur instanceof Row) {
                if (filterExp != null) {
                    if (!((Row) cur).test(filterExp, ctx)) {
                        return ds.getNullRow();
                    }
                }

                ((Row) cur).setValue( selectExp.calculate(ctx));
                return cur;
            }

            group = (Group) cur;
        } else {
            group = ds.getRootGroup();
        }
        Row retRow = null;
        Object result = null;
        
        group = group.filter(filterExp, ctx);
        
        int count = group.getRowCount();
        for (int i=0;i<count;i++) {        	
        	Row row = group.getRow(i);
            Object v = Variant2.getSingleValue(row.evaluate(selectExp, ctx),
                                              false);
            // A null value makes its row the fallback only if no row has been picked yet. A
            // non-null value replaces the result only when compare2 ranks the current result
            // lower, so ties keep the earlier row. For example, the values null, 3, 7, 5 end with
            // result 7 on the third row.
            if (v == null) {
                if (retRow == null) {
                    retRow = row;
                }
            } else if (result == null) {
                result = v;
                retRow = row;
            } else if (Variant2.compare2(result, v) < 0) {
                result = v;
                retRow = row; 
            }
        }

        // The fallback row is never returned: when no value was non-null, or the group was empty,
        // the data set's null row is returned.
        if (result != null) {
        	retRow.setValue(result);
        	return retRow;
        }
        
        return ds.getNullRow();
    }
	
}
