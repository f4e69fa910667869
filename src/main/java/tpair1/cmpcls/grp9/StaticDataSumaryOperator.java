/*
 * Raises counters held in a StaticDataSumaryBean: each incr method reads one count through its
 * getter and writes it back one higher through the matching setter. The bean must be supplied
 * through setStaticDataSumaryBean first, because every incr method dereferences the field and
 * throws NullPointerException while it is null. The counters come in Chg and Sub pairs for each
 * tracked item, plus three Mjc counters with no Sub partner. Nothing here touches the database.
 */
package tpair1.cmpcls.grp9;

public class StaticDataSumaryOperator
{

	/**
	 * The counts live only in this bean, and the operator keeps none of its own, so replacing the
	 * bean changes which counts later increments affect.
	 */
	private StaticDataSumaryBean staticDataSumaryBean;

	public StaticDataSumaryBean getStaticDataSumaryBean()
	{
		return staticDataSumaryBean;
	}

	/**
	 * The getter's result plus one goes to the setter, so a count of 4 is stored back as 5.
	 */
	public void incrAccidentDtChgCt() throws Exception
	{
		staticDataSumaryBean.setAccidentDtChgCt(
			staticDataSumaryBean.getAccidentDtChgCt() + 1);
	}
	public void incrAccidentDtSubCt() throws Exception
	{
		staticDataSumaryBean.setAccidentDtSubCt(
			staticDataSumaryBean.getAccidentDtSubCt() + 1);
	}
	public void incrAccidentStChgCt() throws Exception
	{
		staticDataSumaryBean.setAccidentStChgCt(
			staticDataSumaryBean.getAccidentStChgCt() + 1);
	}
	public void incrAccidentStSubCt() throws Exception
	{
		staticDataSumaryBean.setAccidentStSubCt(
			staticDataSumaryBean.getAccidentStSubCt() + 1);
	}
	public void incrClientLocChgCt() throws Exception
	{
		staticDataSumaryBean.setClientLocChgCt(
			staticDataSumaryBean.getClientLocChgCt() + 1);
	}
	public void incrClientLocSubCt() throws Exception
	{
		staticDataSumaryBean.setClientLocSubCt(
			staticDataSumaryBean.getClientLocSubCt() + 1);
	}
	public void incrClmntSsChgCt() throws Exception
	{
		staticDataSumaryBean.setClmntSsChgCt(
			staticDataSumaryBean.getClmntSsChgCt() + 1);
	}
	public void incrClmntSsSubCt() throws Exception
	{
		staticDataSumaryBean.setClmntSsSubCt(
			staticDataSumaryBean.getClmntSsSubCt() + 1);
	}
	public void incrDtRptEmplChgCt() throws Exception
	{
		staticDataSumaryBean.setDtRptEmplChgCt(
			staticDataSumaryBean.getDtRptEmplChgCt() + 1);
	}
	public void incrDtRptEmplSubCt() throws Exception
	{
		staticDataSumaryBean.setDtRptEmplSubCt(
			staticDataSumaryBean.getDtRptEmplSubCt() + 1);
	}
	public void incrJrsdctnStChgCt() throws Exception
	{
		staticDataSumaryBean.setJrsdctnStChgCt(
			staticDataSumaryBean.getJrsdctnStChgCt() + 1);
	}
	public void incrJrsdctnStSubCt() throws Exception
	{
		staticDataSumaryBean.setJrsdctnStSubCt(
			staticDataSumaryBean.getJrsdctnStSubCt() + 1);
	}
	public void incrLossRptDtChgCt() throws Exception
	{
		staticDataSumaryBean.setLossRptDtChgCt(
			staticDataSumaryBean.getLossRptDtChgCt() + 1);
	}
	public void incrLossRptDtSubCt() throws Exception
	{
		staticDataSumaryBean.setLossRptDtSubCt(
			staticDataSumaryBean.getLossRptDtSubCt() + 1);
	}
	/**
	 * Like the other incr methods, this adds exactly one; the throws Exception clause lets any
	 * exception from the bean's accessors pass to the caller.
	 */
	public void incrMjcChgLiabWcCt() throws Exception
	{
		staticDataSumaryBean.setMjcChgLiabWcCt(
			staticDataSumaryBean.getMjcChgLiabWcCt() + 1);
	}
	public void incrMjcChgWcLiabCt() throws Exception
	{
		staticDataSumaryBean.setMjcChgWcLiabCt(
			staticDataSumaryBean.getMjcChgWcLiabCt() + 1);
	}
	public void incrMjcChgWcWcCt() throws Exception
	{
		staticDataSumaryBean.setMjcChgWcWcCt(
			staticDataSumaryBean.getMjcChgWcWcCt() + 1);
	}
	public void incrMjrClsChgCt() throws Exception
	{
		staticDataSumaryBean.setMjrClsChgCt(
			staticDataSumaryBean.getMjrClsChgCt() + 1);
	}
	public void incrMjrClsSubCt() throws Exception
	{
		staticDataSumaryBean.setMjrClsSubCt(
			staticDataSumaryBean.getMjrClsSubCt() + 1);
	}
	public void incrNcciChgCt() throws Exception
	{
		staticDataSumaryBean.setNcciChgCt(
			staticDataSumaryBean.getNcciChgCt() + 1);
	}
	public void incrNcciSubCt() throws Exception
	{
		staticDataSumaryBean.setNcciSubCt(
			staticDataSumaryBean.getNcciSubCt() + 1);
	}
	public void incrPayrollStChgCt() throws Exception
	{
		staticDataSumaryBean.setPayrollStChgCt(
			staticDataSumaryBean.getPayrollStChgCt() + 1);
	}
	public void incrPayrollStSubCt() throws Exception
	{
		staticDataSumaryBean.setPayrollStSubCt(
			staticDataSumaryBean.getPayrollStSubCt() + 1);
	}

	/**
	 * Passing null leaves every later incr call throwing NullPointerException. The bean is kept by
	 * reference, so increments are visible to any other holder of the same bean.
	 */
	public void setStaticDataSumaryBean(StaticDataSumaryBean bean)
	{
		staticDataSumaryBean = bean;
	}

}
