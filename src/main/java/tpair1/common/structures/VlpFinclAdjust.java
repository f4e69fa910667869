/*
 * Holds eight BigDecimal adjustment totals that start at 0.00. inPtd, medPtd, recvTd and xpnsPtd
 * can be accumulated from double amounts, while inPcm, medPcm, recvCm and xpnsPcm change only
 * through setters. Each add method sums in double, formats the result to at most two decimals and
 * parses the text back into a BigDecimal.
 */
package tpair1.common.structures;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class VlpFinclAdjust {
	
	private BigDecimal inPcm = new BigDecimal("0.00");
	private BigDecimal inPtd = new BigDecimal("0.00");
	private BigDecimal medPcm = new BigDecimal("0.00");
	private BigDecimal medPtd = new BigDecimal("0.00");
	private BigDecimal xpnsPcm = new BigDecimal("0.00");
	private BigDecimal xpnsPtd = new BigDecimal("0.00");

	private BigDecimal recvCm = new BigDecimal("0.00");
	private BigDecimal recvTd = new BigDecimal("0.00");
	
	/**
	 * Locale.ROOT symbols give a period decimal separator that BigDecimal can parse. The pattern
	 * drops trailing zeros, so 2.5 plus 2.5 is stored as "5" with scale 0, not 5.00.
	 */
	private DecimalFormat df = new DecimalFormat("####################.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
	
	/**
	 * newValue is a primitive double, so no null argument can reach the sum. For example, 0.00
	 * plus 1.006 rounds to 1.01.
	 */
	public void addInPtd(double newValue)	{		
		double newVal = inPtd.doubleValue() + newValue;
		
		inPtd = new BigDecimal("" + df.format(newVal).trim());
	}
	
	public void addMedPtd(double newValue)	{		
		double newVal = medPtd.doubleValue() + newValue;
		
		medPtd = new BigDecimal("" + df.format(newVal).trim());
	}

	public void addRecvTd(double newValue)	{		
		double newVal = recvTd.doubleValue() + newValue;		
		recvTd = new BigDecimal("" + df.format(newVal).trim());
	}
	
	public void addXpnsPtd(double newValue)	{		
		double newVal = xpnsPtd.doubleValue() + newValue;		
		xpnsPtd = new BigDecimal("" + df.format(newVal).trim());
	}
	
	public BigDecimal getInPcm()		{		return inPcm;		}
	public BigDecimal getInPtd()		{		return inPtd;		}
	public BigDecimal getMedPcm()		{		return medPcm;		}
	public BigDecimal getMedPtd()		{		return medPtd;		}
	public BigDecimal getRecvCm()		{		return recvCm;		}
	public BigDecimal getRecvTd()		{		return recvTd;		}
	
	public BigDecimal getXpnsPcm()		{		return xpnsPcm;		}
	public BigDecimal getXpnsPtd()		{		return xpnsPtd;		}
	
	public void setInPcm(BigDecimal newValue)	{		this.inPcm = newValue;		}
	public void setInPtd(BigDecimal newValue)	{		this.inPtd = newValue;		}
	public void setMedPcm(BigDecimal newValue)	{		this.medPcm = newValue;		}
	public void setMedPtd(BigDecimal newValue)	{		this.medPtd = newValue;		}
	public void setRecvCm(BigDecimal newValue)	{		this.recvCm = newValue;		}
	public void setRecvTd(BigDecimal newValue)	{		this.recvTd = newValue;		}
	public void setXpnsPcm(BigDecimal newValue)	{		this.xpnsPcm = newValue;	}
	public void setXpnsPtd(BigDecimal newValue)	{		this.xpnsPtd = newValue;	}
}
