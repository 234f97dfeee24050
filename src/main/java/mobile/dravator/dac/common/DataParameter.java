/*
 * Holds one named parameter for a data access call: value, DbTypes type, size, direction, source
 * column and provider names, exposed both as public fields and through getters and setters.
 * Callers pick the constructor that matches what they know and render the parameter with toString
 * or ToKeyString.
 */
package mobile.dravator.dac.common;

public class DataParameter
{
	public int index=0;
	/**
	 * Starts with a fixed provider string, while ProviderName below starts null; the two are set
	 * independently.
	 */
	public String _providerName="System.Data.SqlClient";
	
	public String ProviderName;
	
	/**
	 * Stays 0 unless a constructor or setDirection sets it; this class gives the codes no meaning.
	 */
	public int direction;
	public DbTypes dbType;	
	public String name;	
	public int size;
	public String sourceColumn;	
	public Object value;
	public DataParameter(){
		super();
	}
	public DataParameter(String name){
		super();
		this.name = name;
	}
	public DataParameter(String name,Object value ){
		super();
		this.name = name;
		this.value = value;
	}
	public DataParameter(String name,Object value,DbTypes dbType){
		super();
		this.name = name;
		this.value = value;
		this.dbType = dbType;
	} 
	public DataParameter(String name, Object value,DbTypes dbType, int direction) {
		super();
		this.name = name;
		this.value = value;
		this.dbType = dbType;
		this.direction = direction;
	}
	public DataParameter(String name, DbTypes dbType,int direction) {
		super();		
		this.name = name;
		this.dbType = dbType;
		this.direction = direction;
	}
	
	public int getIndex() {
		return index;
	}
	public void setIndex(int value) {
		index = value;
	}
	public String get_providerName() {
		return _providerName;
	}
	public void set_providerName(String _providerName) {
		this._providerName = _providerName;
	}
	
	public String getProviderName() {
		return ProviderName;
	}
	public void setProviderName(String providerName) {
		ProviderName = providerName;
	}
	
	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}
	
	public DbTypes getDbType() {
		return dbType;
	}
	public void setDbType(DbTypes dbType) {
		this.dbType = dbType;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getSize() {
		return size;
	}
	public void setSize(int size) {
		this.size = size;
	}
	public String getSourceColumn() {
		return sourceColumn;
	}
	public void setSourceColumn(String sourceColumn) {
		this.sourceColumn = sourceColumn;
	}
	public Object getValue() {
		return value;
	}
	public void setValue(Object value) {
		this.value = value;
	}

	/**
	 * Yields an empty string rather than "null" when no value is set.
	 */
	@Override
	public String toString() {
		return value == null ? "": value.toString();
	}
	/**
	 * Joins every field except index and the provider names; dbType prints through
	 * DbTypes.toString as its code, so name "id", value 5 and type Int give
	 * "Name:id;value:5;DbType:2;Size:0;Direction:0".
	 */
	public String ToKeyString()
	{
		return "Name:"+name+";value:"+(value==null?"null":value.toString())+";DbType:"+dbType+";Size:"+size+";Direction:"+direction;
	}
}
