/*
 * Report function that encrypts its single string argument with PwdUtils.encrypt and returns the
 * encrypted string.
 */
package api;

import com.raqsoft.common.PwdUtils;
import com.raqsoft.common.ReportError;
import com.raqsoft.report.model.expression.Expression;
import com.raqsoft.report.model.expression.Function;
import com.raqsoft.report.model.expression.Variant2;
import com.raqsoft.report.usermodel.Context;

/**
 * 密码加密函数
 * 
 * e.g encrypt("123456")
 */
public class Encrypt extends Function {

	/**
     * 计算表达式
     * @param ctx 报表程序上下文
     * @return 返回表达式计算结果
     */
	public Object calculate(Context ctx) {
        if (param == null) {
            throw new ReportError("参数列表不能为空");
        }
        if (param.isLeaf()) {
            Expression inputExp = param.getLeafExpression();
            Object inputValue = Variant2.getValue(inputExp.calculate(ctx), false);
            // A null argument gives null rather than an error. A non-string value fails with a
            // type error, and more than one argument fails as an invalid parameter.
            if (inputValue == null) {
                return null;
            }
            if (!(inputValue instanceof String)) {
                throw new ReportError("参数类型错误");
            }
            String value = PwdUtils.encrypt((String) inputValue);
            return value;

        } else {
            throw new ReportError("参数无效");
        }
    }
	
}
