/*
 * Holds one response made of three task lists: two lists of DailyTasksBean and one list of
 * SignTasksBean. Each task entry carries its own nested rule object. The outer class only stores
 * and returns the three list references; nothing is checked, filled in or copied, so each list is
 * null until a setter or deserializer assigns it. Every class here implements Serializable, so the
 * whole tree can go through Java serialization as long as each list and each Object-typed field
 * holds serializable values. The entry classes share field names but differ in field types, such
 * as Integer versus String, so they are not interchangeable.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class's structure; adding, removing or retyping a field changes it, and instances serialized
 * before such a change then fail to deserialize with InvalidClassException.
 */
public class JiFenTaskListBean implements Serializable {


    /**
     * Null until set; getDailyTasks returns this same reference, so callers must null-check it,
     * and any change made to the returned list changes this bean.
     */
    private List<DailyTasksBean> dailyTasks;
    /**
     * Its elements are DailyTasksBean, the same type as in dailyTasks, so code that reads one list
     * can use the same accessors and the same type checks for the other.
     */
    private List<DailyTasksBean> noviceTasks;
    /**
     * Its elements are SignTasksBean, a different class from DailyTasksBean, so sign entries
     * cannot be placed in the other two lists without conversion.
     */
    private List<SignTasksBean> signTasks;


    public List<DailyTasksBean> getDailyTasks() {
        return dailyTasks;
    }

    public List<DailyTasksBean> getNoviceTasks() {
        return noviceTasks;
    }

    public List<SignTasksBean> getSignTasks() {
        return signTasks;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up here; passing null clears it.
     */
    public void setDailyTasks(List<DailyTasksBean> dailyTasks) {
        this.dailyTasks = dailyTasks;
    }

    public void setNoviceTasks(List<DailyTasksBean> noviceTasks) {
        this.noviceTasks = noviceTasks;
    }

    public void setSignTasks(List<SignTasksBean> signTasks) {
        this.signTasks = signTasks;
    }

    /**
     * A sign entry. Compared with DailyTasksBean, categoryId, isComplete, productStatus and ruleId
     * are Integer here rather than String, and it adds two fields with defaults, state and
     * isToday, which keep those defaults unless setState or setToday is called.
     */
    public static class SignTasksBean implements Serializable{

        /**
         * Integer here but String in DailyTasksBean, so comparing category ids across the two
         * entry types needs an explicit conversion such as String.valueOf.
         */
        private Integer categoryId;
            private String complateTime;
            private Integer complateTimes;
            private String createTime;
            private Integer createUserId;
            private String id;
            /**
             * A boxed Integer that can be null; comparing it with an int, as in getIsComplete() ==
             * 1, unboxes it and throws NullPointerException when it was never set.
             */
            private Integer isComplete;
            private Integer isEnable;
            /**
             * Typed Object, so callers get no static type and must check with instanceof before
             * casting; during Java serialization its runtime value must itself be Serializable, or
             * writing fails with NotSerializableException.
             */
            private Object lastUpdateTime;
            private Object lastUpdateUserId;
            private String productDesc;
            private String productIcon;
            private Integer productStatus;
            private Integer ruleId;

        /**
         * Its accessors sit above the field's declaration; Java allows this because a field is
         * visible throughout its class, whatever the declaration order.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * A primitive, unlike the boxed fields above, so it can never be null and reads 0 until
         * setState assigns it.
         */
        private int state;
            /**
             * Inside SignTasksBean the simple name TaskRuleBean resolves to
             * SignTasksBean.TaskRuleBean, a class distinct from DailyTasksBean.TaskRuleBean
             * despite the shared name, so outside code must qualify it with the outer class.
             */
            private TaskRuleBean taskRule;
            /**
             * Primitive boolean, so it reads false until setToday is called.
             */
            private boolean isToday;  //是否当前


            public Integer getCategoryId() {
                return categoryId;
            }

            public String getComplateTime() {
                return complateTime;
            }

            public Integer getComplateTimes() {
                return complateTimes;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Integer getCreateUserId() {
                return createUserId;
            }

            public String getId() {
                return id;
            }

            public Integer getIsComplete() {
                return isComplete;
            }

            public Integer getIsEnable() {
                return isEnable;
            }

            public Object getLastUpdateTime() {
                return lastUpdateTime;
            }

            public Object getLastUpdateUserId() {
                return lastUpdateUserId;
            }

            public String getProductDesc() {
                return productDesc;
            }

            public String getProductIcon() {
                return productIcon;
            }

            public Integer getProductStatus() {
                return productStatus;
            }

            public Integer getRuleId() {
                return ruleId;
            }



            public TaskRuleBean getTaskRule() {
                return taskRule;
            }

            public void setCategoryId(Integer categoryId) {
                this.categoryId = categoryId;
            }

            public void setComplateTime(String complateTime) {
                this.complateTime = complateTime;
            }

            public void setComplateTimes(Integer complateTimes) {
                this.complateTimes = complateTimes;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(Integer createUserId) {
                this.createUserId = createUserId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsComplete(Integer isComplete) {
                this.isComplete = isComplete;
            }

            public void setIsEnable(Integer isEnable) {
                this.isEnable = isEnable;
            }

            public void setLastUpdateTime(Object lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setLastUpdateUserId(Object lastUpdateUserId) {
                this.lastUpdateUserId = lastUpdateUserId;
            }

            public void setProductDesc(String productDesc) {
                this.productDesc = productDesc;
            }

            public void setProductIcon(String productIcon) {
                this.productIcon = productIcon;
            }

            public void setProductStatus(Integer productStatus) {
                this.productStatus = productStatus;
            }

            public void setRuleId(Integer ruleId) {
                this.ruleId = ruleId;
            }

            public void setTaskRule(TaskRuleBean taskRule) {
                this.taskRule = taskRule;
            }

            /**
             * The accessor pair is named setToday and isToday, so JavaBeans-style tools see a
             * boolean property called today, while the field itself is named isToday.
             */
            public void setToday(boolean today) {
                isToday = today;
            }

            public boolean isToday() {
                return isToday;
            }

            /**
             * Rule attached to a sign entry. It has every field of DailyTasksBean.TaskRuleBean
             * plus extraIntegral and weekSort, yet the two classes are unrelated types, so values
             * move between them only by field-by-field copying.
             */
            public static class TaskRuleBean implements Serializable{

                private String createTime;
                /**
                 * A String here, although the entry's own createUserId is an Integer, so the two
                 * cannot be compared directly without conversion.
                 */
                private String createUserId;
                /**
                 * Typed Object, so callers must check the runtime type before use, and it must
                 * hold a Serializable value for this rule to serialize.
                 */
                private Object expireTime;
                /**
                 * Boxed and nullable; arithmetic such as getIntegral() + getExtraIntegral()
                 * unboxes both operands and throws NullPointerException if either one is unset.
                 */
                private Integer extraIntegral;
                private Integer id;
                private Integer integral;
                private Integer isEnable;
                private Object lastUpdateTime;
                private Object lastUpdateUserId;
                /**
                 * Nullable Integer; check it for null before unboxing it into an int limit.
                 */
                private Integer scoreDailyLimit;
                private Integer taskCompletionSecond;
                private Integer taskCompletionTimes;
                private String taskDesc;
                private Integer taskType;
                private Integer totalScore;
                /**
                 * Nullable Integer; sorting entries by it with Integer.compareTo or a
                 * natural-order comparator throws NullPointerException on any entry where it is
                 * unset.
                 */
                private Integer weekSort;

                public String getCreateTime() {
                    return createTime;
                }

                public String getCreateUserId() {
                    return createUserId;
                }

                public Object getExpireTime() {
                    return expireTime;
                }

                public Integer getExtraIntegral() {
                    return extraIntegral;
                }

                public Integer getId() {
                    return id;
                }

                public Integer getIntegral() {
                    return integral;
                }

                public Integer getIsEnable() {
                    return isEnable;
                }

                public Object getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public Object getLastUpdateUserId() {
                    return lastUpdateUserId;
                }

                public Integer getScoreDailyLimit() {
                    return scoreDailyLimit;
                }

                public Integer getTaskCompletionSecond() {
                    return taskCompletionSecond;
                }

                public Integer getTaskCompletionTimes() {
                    return taskCompletionTimes;
                }

                public String getTaskDesc() {
                    return taskDesc;
                }

                public Integer getTaskType() {
                    return taskType;
                }

                public Integer getTotalScore() {
                    return totalScore;
                }

                public Integer getWeekSort() {
                    return weekSort;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setCreateUserId(String createUserId) {
                    this.createUserId = createUserId;
                }

                public void setExpireTime(Object expireTime) {
                    this.expireTime = expireTime;
                }

                public void setExtraIntegral(Integer extraIntegral) {
                    this.extraIntegral = extraIntegral;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setIntegral(Integer integral) {
                    this.integral = integral;
                }

                public void setIsEnable(Integer isEnable) {
                    this.isEnable = isEnable;
                }

                public void setLastUpdateTime(Object lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }

                public void setLastUpdateUserId(Object lastUpdateUserId) {
                    this.lastUpdateUserId = lastUpdateUserId;
                }

                public void setScoreDailyLimit(Integer scoreDailyLimit) {
                    this.scoreDailyLimit = scoreDailyLimit;
                }

                public void setTaskCompletionSecond(Integer taskCompletionSecond) {
                    this.taskCompletionSecond = taskCompletionSecond;
                }

                public void setTaskCompletionTimes(Integer taskCompletionTimes) {
                    this.taskCompletionTimes = taskCompletionTimes;
                }

                public void setTaskDesc(String taskDesc) {
                    this.taskDesc = taskDesc;
                }

                public void setTaskType(Integer taskType) {
                    this.taskType = taskType;
                }

                public void setTotalScore(Integer totalScore) {
                    this.totalScore = totalScore;
                }

                public void setWeekSort(Integer weekSort) {
                    this.weekSort = weekSort;
                }
            }
    }

    /**
     * The entry type used by both dailyTasks and noviceTasks. Here categoryId, isComplete,
     * productStatus and ruleId are Strings, so they are compared as text with equals rather than
     * with numeric operators.
     */
    public static class DailyTasksBean  implements Serializable{
        private String categoryId;
        private String complateTime;
        private Integer complateTimes;
        private String createTime;
        private Integer createUserId;
        private String id;
        /**
         * A String that may be null; putting the literal first, as in "1".equals(getIsComplete()),
         * yields false for an unset field instead of throwing NullPointerException.
         */
        private String isComplete;
        private Integer isEnable;
        /**
         * Typed Object; as with the sign entry, its runtime value must be Serializable for this
         * entry to be written.
         */
        private Object lastUpdateTime;
        private Object lastUpdateUserId;
        private String productDesc;
        private String productIcon;
        private String productStatus;
        private String ruleId;
        /**
         * Resolves to DailyTasksBean.TaskRuleBean, which has neither extraIntegral nor weekSort,
         * so those rule values are not available for entries in either list that uses this class.
         */
        private TaskRuleBean taskRule;

        public String getCategoryId() {
            return categoryId;
        }

        public String getComplateTime() {
            return complateTime;
        }

        public Integer getComplateTimes() {
            return complateTimes;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCreateUserId() {
            return createUserId;
        }

        public String getId() {
            return id;
        }

        public String getIsComplete() {
            return isComplete;
        }

        public Integer getIsEnable() {
            return isEnable;
        }

        public Object getLastUpdateTime() {
            return lastUpdateTime;
        }

        public Object getLastUpdateUserId() {
            return lastUpdateUserId;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public String getProductIcon() {
            return productIcon;
        }

        public String getProductStatus() {
            return productStatus;
        }

        public String getRuleId() {
            return ruleId;
        }

        /**
         * Returns the stored rule reference itself, which is null until setTaskRule runs, so
         * callers must null-check it before reading rule fields.
         */
        public TaskRuleBean getTaskRule() {
            return taskRule;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setComplateTime(String complateTime) {
            this.complateTime = complateTime;
        }

        public void setComplateTimes(Integer complateTimes) {
            this.complateTimes = complateTimes;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Integer createUserId) {
            this.createUserId = createUserId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsComplete(String isComplete) {
            this.isComplete = isComplete;
        }

        public void setIsEnable(Integer isEnable) {
            this.isEnable = isEnable;
        }

        public void setLastUpdateTime(Object lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setLastUpdateUserId(Object lastUpdateUserId) {
            this.lastUpdateUserId = lastUpdateUserId;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public void setProductIcon(String productIcon) {
            this.productIcon = productIcon;
        }

        public void setProductStatus(String productStatus) {
            this.productStatus = productStatus;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public void setTaskRule(TaskRuleBean taskRule) {
            this.taskRule = taskRule;
        }

        /**
         * Rule attached to entries of dailyTasks and noviceTasks. It has the same field names as
         * the sign rule minus extraIntegral and weekSort, but it is a separate class that cannot
         * be cast to or from SignTasksBean.TaskRuleBean.
         */
        public static class TaskRuleBean implements Serializable{
            private String createTime;
            private String createUserId;
            private Object expireTime;
            private Integer id;
            /**
             * Nullable Integer; summing integral over a list of entries must skip or default the
             * null values, because unboxing null throws NullPointerException.
             */
            private Integer integral;
            private Integer isEnable;
            private Object lastUpdateTime;
            private Object lastUpdateUserId;
            /**
             * Nullable Integer; check it for null before treating it as an int limit.
             */
            private Integer scoreDailyLimit;
            private Integer taskCompletionSecond;
            private Integer taskCompletionTimes;
            private String taskDesc;
            private Integer taskType;
            /**
             * Nullable Integer, under the same unboxing rule as integral above.
             */
            private Integer totalScore;

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public Object getExpireTime() {
                return expireTime;
            }

            public Integer getId() {
                return id;
            }

            public Integer getIntegral() {
                return integral;
            }

            public Integer getIsEnable() {
                return isEnable;
            }

            public Object getLastUpdateTime() {
                return lastUpdateTime;
            }

            public Object getLastUpdateUserId() {
                return lastUpdateUserId;
            }

            public Integer getScoreDailyLimit() {
                return scoreDailyLimit;
            }

            public Integer getTaskCompletionSecond() {
                return taskCompletionSecond;
            }

            public Integer getTaskCompletionTimes() {
                return taskCompletionTimes;
            }

            public String getTaskDesc() {
                return taskDesc;
            }

            public Integer getTaskType() {
                return taskType;
            }

            public Integer getTotalScore() {
                return totalScore;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public void setExpireTime(Object expireTime) {
                this.expireTime = expireTime;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIntegral(Integer integral) {
                this.integral = integral;
            }

            public void setIsEnable(Integer isEnable) {
                this.isEnable = isEnable;
            }

            public void setLastUpdateTime(Object lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setLastUpdateUserId(Object lastUpdateUserId) {
                this.lastUpdateUserId = lastUpdateUserId;
            }

            public void setScoreDailyLimit(Integer scoreDailyLimit) {
                this.scoreDailyLimit = scoreDailyLimit;
            }

            public void setTaskCompletionSecond(Integer taskCompletionSecond) {
                this.taskCompletionSecond = taskCompletionSecond;
            }

            public void setTaskCompletionTimes(Integer taskCompletionTimes) {
                this.taskCompletionTimes = taskCompletionTimes;
            }

            public void setTaskDesc(String taskDesc) {
                this.taskDesc = taskDesc;
            }

            public void setTaskType(Integer taskType) {
                this.taskType = taskType;
            }

            public void setTotalScore(Integer totalScore) {
                this.totalScore = totalScore;
            }
        }
    }
    /**
     * An entry class whose field types differ from DailyTasksBean: complateTime is Object, while
     * isComplete and productStatus are Integer instead of String, so neither can stand in for the
     * other.
     */
    public static class NoviceTasksBean implements Serializable{
        private String categoryId;
        /**
         * Typed Object here but String in the other two entry classes, so callers must check its
         * runtime type before treating it as text.
         */
        private Object complateTime;
        private Integer complateTimes;
        private String createTime;
        private Integer createUserId;
        private String id;
        /**
         * Integer here, unlike the String in DailyTasksBean, so the same completion check must be
         * written differently for each class.
         */
        private Integer isComplete;
        private Integer isEnable;
        private Object lastUpdateTime;
        private Object lastUpdateUserId;
        private String productDesc;
        private String productIcon;
        private Integer productStatus;
        private String ruleId;
        /**
         * Resolves to NoviceTasksBean.TaskRuleBean, a third class named TaskRuleBean, distinct
         * from the other two.
         */
        private TaskRuleBean taskRule;

        public String getCategoryId() {
            return categoryId;
        }

        public Object getComplateTime() {
            return complateTime;
        }

        public Integer getComplateTimes() {
            return complateTimes;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getCreateUserId() {
            return createUserId;
        }

        public String getId() {
            return id;
        }

        public Integer getIsComplete() {
            return isComplete;
        }

        public Integer getIsEnable() {
            return isEnable;
        }

        public Object getLastUpdateTime() {
            return lastUpdateTime;
        }

        public Object getLastUpdateUserId() {
            return lastUpdateUserId;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public String getProductIcon() {
            return productIcon;
        }

        public Integer getProductStatus() {
            return productStatus;
        }

        public String getRuleId() {
            return ruleId;
        }

        public TaskRuleBean getTaskRule() {
            return taskRule;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setComplateTime(Object complateTime) {
            this.complateTime = complateTime;
        }

        public void setComplateTimes(Integer complateTimes) {
            this.complateTimes = complateTimes;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(Integer createUserId) {
            this.createUserId = createUserId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsComplete(Integer isComplete) {
            this.isComplete = isComplete;
        }

        public void setIsEnable(Integer isEnable) {
            this.isEnable = isEnable;
        }

        public void setLastUpdateTime(Object lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setLastUpdateUserId(Object lastUpdateUserId) {
            this.lastUpdateUserId = lastUpdateUserId;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public void setProductIcon(String productIcon) {
            this.productIcon = productIcon;
        }

        public void setProductStatus(Integer productStatus) {
            this.productStatus = productStatus;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public void setTaskRule(TaskRuleBean taskRule) {
            this.taskRule = taskRule;
        }

        /**
         * Has the same field names and types as DailyTasksBean.TaskRuleBean but is a separate
         * class, so an instance of one cannot be assigned to the other's taskRule field.
         */
        public static class TaskRuleBean implements Serializable{
            private String createTime;
            private String createUserId;
            /**
             * Typed Object; its runtime value must be Serializable for this rule to serialize.
             */
            private Object expireTime;
            private Integer id;
            private Integer integral;
            private Integer isEnable;
            private Object lastUpdateTime;
            private Object lastUpdateUserId;
            private Integer scoreDailyLimit;
            private Integer taskCompletionSecond;
            private Integer taskCompletionTimes;
            private String taskDesc;
            private Integer taskType;
            private Integer totalScore;


        }
    }
}
