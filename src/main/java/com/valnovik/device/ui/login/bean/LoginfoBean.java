/*
 * Holds a login result as two nested parts: a MetaBean with a success flag and a message, and a
 * DataBean with station, location, panel and user values. Every field is private and is reached
 * only through its getter and setter pair, with no checks or conversion, so values are kept
 * exactly as set. LoginSubscriber hands a filled instance to the view on success. Each toString
 * nests the part's own toString, so printing the outer bean prints every field.
 */
package com.valnovik.device.ui.login.bean;

/**
 * Either part may be null if never set; toString then prints "meta=null" or "data=null" instead of
 * failing, because string concatenation turns a null reference into the text null.
 */
public class LoginfoBean {

	private MetaBean meta;
	private DataBean data;

	@Override
	public String toString() {
		return "LoginfoBean{" +
				"meta=" + meta +
				", data=" + data +
				'}';
	}

	public MetaBean getMeta() {
		return meta;
	}

	public void setMeta(MetaBean meta) {
		this.meta = meta;
	}

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Result status: success is false and message is null until they are set.
	 */
	public static class MetaBean {
		private boolean success;
		private String  message;

		@Override
		public String toString() {
			// Only message is quoted, following the DataBean rule that String fields appear in
			// single quotes.
			return "MetaBean{" +
					"success=" + success +
					", message='" + message + '\'' +
					'}';
		}

		public boolean isSuccess() {
			return success;
		}

		public void setSuccess(boolean success) {
			this.success = success;
		}

		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}
	}

	/**
	 * Primitive int fields read 0 until set, while String and Object fields read null, so a caller
	 * cannot tell a stored 0 from a value that was never set.
	 */
	public static class DataBean {
		private int powerId;
		private String powerName;
		/**
		 * Fields typed Object accept any value, so a reader must check the type and cast before
		 * use; toString prints them through their own toString without quotes.
		 */
		private Object powerCap;
		private Object parentId;
		private Object parentName;
		private Object powerDes;
		private int elecPrice;
		private Object errorLevel;
		private Object errorCount;
		private Object listPowerids;
		/**
		 * Coordinates are kept as text and are never parsed here, so no numeric range is enforced.
		 */
		private String longitude;
		private String latitude;
		private int mapLevel;
		private int userId;
		private String userName;
		private String userCode;
		private int end;
		private Object rootForm;
		private Object oriTips;
		private int sunpanelNum;
		private Object sunpanelType;
		private int orientation;
		private int dipAngle;
		private Object powerAddr;
		/**
		 * isAdmin is an int, not a boolean, so any whole number can be stored; this class does no
		 * mapping to true or false.
		 */
		private int isAdmin;
		private Object expand;

		/**
		 * String fields are wrapped in single quotes and other fields are not, so a null String
		 * shows as 'null' while a null Object shows as null.
		 */
		@Override
		public String toString() {
			return "DataBean{" +
					"powerId=" + powerId +
					", powerName='" + powerName + '\'' +
					", powerCap=" + powerCap +
					", parentId=" + parentId +
					", parentName=" + parentName +
					", powerDes=" + powerDes +
					", elecPrice=" + elecPrice +
					", errorLevel=" + errorLevel +
					", errorCount=" + errorCount +
					", listPowerids=" + listPowerids +
					", longitude='" + longitude + '\'' +
					", latitude='" + latitude + '\'' +
					", mapLevel=" + mapLevel +
					", userId=" + userId +
					", userName='" + userName + '\'' +
					", userCode='" + userCode + '\'' +
					", end=" + end +
					", rootForm=" + rootForm +
					", oriTips=" + oriTips +
					", sunpanelNum=" + sunpanelNum +
					", sunpanelType=" + sunpanelType +
					", orientation=" + orientation +
					", dipAngle=" + dipAngle +
					", powerAddr=" + powerAddr +
					", isAdmin=" + isAdmin +
					", expand=" + expand +
					'}';
		}

		public int getPowerId() {
			return powerId;
		}

		public void setPowerId(int powerId) {
			this.powerId = powerId;
		}

		public String getPowerName() {
			return powerName;
		}

		public void setPowerName(String powerName) {
			this.powerName = powerName;
		}

		public Object getPowerCap() {
			return powerCap;
		}

		public void setPowerCap(Object powerCap) {
			this.powerCap = powerCap;
		}

		public Object getParentId() {
			return parentId;
		}

		public void setParentId(Object parentId) {
			this.parentId = parentId;
		}

		public Object getParentName() {
			return parentName;
		}

		public void setParentName(Object parentName) {
			this.parentName = parentName;
		}

		public Object getPowerDes() {
			return powerDes;
		}

		public void setPowerDes(Object powerDes) {
			this.powerDes = powerDes;
		}

		public int getElecPrice() {
			return elecPrice;
		}

		public void setElecPrice(int elecPrice) {
			this.elecPrice = elecPrice;
		}

		public Object getErrorLevel() {
			return errorLevel;
		}

		public void setErrorLevel(Object errorLevel) {
			this.errorLevel = errorLevel;
		}

		public Object getErrorCount() {
			return errorCount;
		}

		public void setErrorCount(Object errorCount) {
			this.errorCount = errorCount;
		}

		public Object getListPowerids() {
			return listPowerids;
		}

		public void setListPowerids(Object listPowerids) {
			this.listPowerids = listPowerids;
		}

		public String getLongitude() {
			return longitude;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public String getLatitude() {
			return latitude;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public int getMapLevel() {
			return mapLevel;
		}

		public void setMapLevel(int mapLevel) {
			this.mapLevel = mapLevel;
		}

		public int getUserId() {
			return userId;
		}

		public void setUserId(int userId) {
			this.userId = userId;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public String getUserCode() {
			return userCode;
		}

		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}

		public int getEnd() {
			return end;
		}

		public void setEnd(int end) {
			this.end = end;
		}

		public Object getRootForm() {
			return rootForm;
		}

		public void setRootForm(Object rootForm) {
			this.rootForm = rootForm;
		}

		public Object getOriTips() {
			return oriTips;
		}

		public void setOriTips(Object oriTips) {
			this.oriTips = oriTips;
		}

		public int getSunpanelNum() {
			return sunpanelNum;
		}

		public void setSunpanelNum(int sunpanelNum) {
			this.sunpanelNum = sunpanelNum;
		}

		public Object getSunpanelType() {
			return sunpanelType;
		}

		public void setSunpanelType(Object sunpanelType) {
			this.sunpanelType = sunpanelType;
		}

		public int getOrientation() {
			return orientation;
		}

		public void setOrientation(int orientation) {
			this.orientation = orientation;
		}

		public int getDipAngle() {
			return dipAngle;
		}

		public void setDipAngle(int dipAngle) {
			this.dipAngle = dipAngle;
		}

		public Object getPowerAddr() {
			return powerAddr;
		}

		public void setPowerAddr(Object powerAddr) {
			this.powerAddr = powerAddr;
		}

		public int getIsAdmin() {
			return isAdmin;
		}

		public void setIsAdmin(int isAdmin) {
			this.isAdmin = isAdmin;
		}

		public Object getExpand() {
			return expand;
		}

		public void setExpand(Object expand) {
			this.expand = expand;
		}
	}
}
