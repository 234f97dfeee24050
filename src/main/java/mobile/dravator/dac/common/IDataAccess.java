/*
 * Contract for running commands against a source chosen by key, taking command text, a CommandType
 * and DataParameter arguments, and returning results mostly as strings.
 */
package mobile.dravator.dac.common;

import java.util.HashMap;

public interface IDataAccess {
	public int executeNonQuery(String key, String sql, CommandType cmdtype, DataParameter... sqlParams);

	public String executeData(String key, String sql,CommandType cmdtype,DataParameter... sqlParams);
	
	/**
	 * Adds a map of string name/value pairs beside the DataParameter varargs; executeDataChead
	 * below also takes a second map, sqlhead.
	 */
	public String executeData(String key, String sql,CommandType cmdtype,HashMap<String,String> sqlParamH ,DataParameter... sqlParams);
	
	
	
	
	public String executeDataChead(String key,String sql,CommandType cmdtype,HashMap<String, String> sqlParamH,HashMap<String,String> sqlhead,DataParameter... sqlParams);
	
	public String executeDataList(String key, String sql,CommandType cmdtype,DataParameter... sqlParams);

	public Object executeScalar(String key, String sql,CommandType cmdtype,DataParameter... sqlParams);

	public String executePagedDataList(String key, String strTable, String strFields, String strWhere, String strOrderBy,
			long intPageSize, long intPageIndex, long intTotalCount, String strReportRecordCommand); 
}
