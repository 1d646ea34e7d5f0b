// Stand-in for the engine's connection factory.
package com.raqsoft.report.usermodel;

import java.sql.Connection;

public interface IConnectionFactory {
	Connection getConnection() throws Exception;
}
