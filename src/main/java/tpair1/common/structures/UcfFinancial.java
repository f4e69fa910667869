/*
 * Holds sixteen BigDecimal money totals and lets callers either replace a total through its setter
 * or accumulate into one through an add method. Most add methods turn the stored total and the
 * argument into doubles, sum them, format the sum to at most two decimals with df and parse that
 * text back into a new BigDecimal. addMedPtdPssbr instead sums with BigDecimal.add at full
 * precision. Six totals have no add method and change only through setters: the five Pcm fields
 * and medPtdPsr84.
 */
package tpair1.common.structures;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class UcfFinancial {
	
	/**
	 * Every total starts as 0.00 with scale 2, so a getter called before any add or set returns
	 * zero, not null; after a setter stores null, the matching add method throws
	 * NullPointerException.
	 */
	private BigDecimal inPcmPsr84 = new BigDecimal("0.00");
	private BigDecimal inPcmPssBr = new BigDecimal("0.00");
	private BigDecimal inPtdPrr84 = new BigDecimal("0.00");
	private BigDecimal inPtdPsr84 = new BigDecimal("0.00");
	private BigDecimal inPtdPssbr = new BigDecimal("0.00");
	private BigDecimal medPcmPsr84 = new BigDecimal("0.00");
	private BigDecimal medPcmPssbr = new BigDecimal("0.00");
	private BigDecimal medPtdPrr84 = new BigDecimal("0.00");
	private BigDecimal medPtdPsr84 = new BigDecimal("0.00");
	private BigDecimal medPtdPssbr = new BigDecimal("0.00");
	private BigDecimal xpnsPcm = new BigDecimal("0.00");
	private BigDecimal xpnsPtd = new BigDecimal("0.00");
	private BigDecimal subroC59 = new BigDecimal("0.00");
	private BigDecimal subroPtd = new BigDecimal("0.00");
	private BigDecimal recv84 = new BigDecimal("0.00");
	private BigDecimal recvTd = new BigDecimal("0.00");
	
	/**
	 * The pattern uses no grouping, keeps at most two fraction digits, forces none, and rounds
	 * half-even by default, so 0.125 becomes "0.12" and a sum of 3.0 becomes "3" (scale 0). US
	 * symbols keep the decimal separator a period, which the BigDecimal string constructor can
	 * parse.
	 */
	private DecimalFormat df = new DecimalFormat("####################.##", new DecimalFormatSymbols(Locale.US));
	
	/**
	 * Sums through double and rounds to two decimals: a total of 1.50 plus 2.25 is stored as 3.75.
	 * A null argument throws before the field changes.
	 */
	public void addInPtdPrr84(BigDecimal newValue)	{	
		double newVal = inPtdPrr84.doubleValue() + newValue.doubleValue();
	
		inPtdPrr84 = new BigDecimal("" + df.format(newVal).trim());
	}
	public void addInPtdPsr84(BigDecimal newValue)	{		
		double newVal = inPtdPsr84.doubleValue() + newValue.doubleValue();
		
		// Like the other rounding add methods, this rounds the double sum to two decimals.
		// Adding 0.1 and 0.2 here stores 0.3.
		inPtdPsr84 = new BigDecimal("" + df.format(newVal).trim());
	}
	public void addInPtdPssbr(BigDecimal newValue)	{
		double newVal = inPtdPssbr.doubleValue() + newValue.doubleValue();
		
		// Stores the double sum rounded to two decimals, the same as addInPtdPsr84.
		inPtdPssbr = new BigDecimal("" + df.format(newVal).trim());
	}
	public void addMedPtdPrr84(BigDecimal newValue)	{
		double newVal = medPtdPrr84.doubleValue() + newValue.doubleValue();
		
		medPtdPrr84 = new BigDecimal("" + df.format(newVal).trim());
	}
	/**
	 * Uses exact BigDecimal addition with no rounding, keeping the larger scale of the two
	 * operands, so 0.00 plus 1.005 stores 1.005.
	 */
	public void addMedPtdPssbr(BigDecimal newValue)	{
		medPtdPssbr = medPtdPssbr.add(newValue);
	}
	public void addRecv84(BigDecimal newValue)	{		
		double newVal = recv84.doubleValue() + newValue.doubleValue();
		
		recv84 = new BigDecimal("" + df.format(newVal).trim());
	}
	public void addRecvTd(BigDecimal newValue)	{
		double newVal = recvTd.doubleValue() + newValue.doubleValue();
		
		recvTd = new BigDecimal("" + df.format(newVal).trim());
	}
	
	public void addSubroC59(BigDecimal newValue)	{
		double newVal = subroC59.doubleValue() + newValue.doubleValue();
		
		subroC59 = new BigDecimal("" + df.format(newVal).trim());
	}
	public void addSubroPtd(BigDecimal newValue)	{	
		double newVal = subroPtd.doubleValue() + newValue.doubleValue();
		
		subroPtd = new BigDecimal("" + df.format(newVal).trim());
	}
	public void addXpnsPtd(BigDecimal newValue)	{
		double newVal = xpnsPtd.doubleValue() + newValue.doubleValue();
		
		xpnsPtd = new BigDecimal("" + df.format(newVal).trim());
	}
	
	public BigDecimal getInPcmPsr84()	{		return inPcmPsr84;	}
	public BigDecimal getInPcmPssBr()	{		return inPcmPssBr;	}	
	public BigDecimal getInPtdPrr84()	{		return inPtdPrr84;	}
	public BigDecimal getInPtdPsr84()	{		return inPtdPsr84;	}
	public BigDecimal getInPtdPssbr()	{		return inPtdPssbr;	}
	public BigDecimal getMedPcmPsr84()	{		return medPcmPsr84;	}	
	public BigDecimal getMedPcmPssbr()	{		return medPcmPssbr;	}	
	public BigDecimal getMedPtdPrr84()	{		return medPtdPrr84;	}	
	public BigDecimal getMedPtdPsr84()	{		return medPtdPsr84;	}	
	public BigDecimal getMedPtdPssbr()	{		return medPtdPssbr;	}
	public BigDecimal getRecv84()		{		return recv84;		}
	public BigDecimal getRecvTd()		{		return recvTd;		}
	public BigDecimal getSubroC59()		{		return subroC59;	}
	public BigDecimal getSubroPtd()		{		return subroPtd;	}
	public BigDecimal getXpnsPcm()		{		return xpnsPcm;		}
	public BigDecimal getXpnsPtd()		{		return xpnsPtd;		}
	
	/**
	 * Setters store the value as given, with any scale and no null check.
	 */
	public void setInPcmPsr84(BigDecimal newValue)	{		this.inPcmPsr84 = newValue;		}
	public void setInPcmPssBr(BigDecimal newValue)	{		this.inPcmPssBr = newValue;		}	
	public void setInPtdPrr84(BigDecimal newValue)	{		this.inPtdPrr84 = newValue;		}
	public void setInPtdPsr84(BigDecimal newValue)	{		this.inPtdPsr84 = newValue;		}
	public void setInPtdPssbr(BigDecimal newValue)	{		this.inPtdPssbr = newValue;		}
	public void setMedPcmPsr84(BigDecimal newValue)	{		this.medPcmPsr84 = newValue;	}	
	public void setMedPcmPssbr(BigDecimal newValue)	{		this.medPcmPssbr = newValue;	}	
	public void setMedPtdPrr84(BigDecimal newValue)	{		this.medPtdPrr84 = newValue;	}	
	public void setMedPtdPsr84(BigDecimal newValue)	{		this.medPtdPsr84 = newValue;	}	
	public void setMedPtdPssbr(BigDecimal newValue)	{		this.medPtdPssbr = newValue;	}	
	public void setRecv84(BigDecimal newValue)	{		this.recv84 = newValue;			}
	public void setRecvTd(BigDecimal newValue)	{		this.recvTd = newValue;			}
	public void setSubroC59(BigDecimal newValue)	{		this.subroC59 = newValue;		}
	public void setSubroPtd(BigDecimal newValue)	{		this.subroPtd = newValue;		}
	public void setXpnsPcm(BigDecimal newValue)	{		this.xpnsPcm = newValue;		}
	public void setXpnsPtd(BigDecimal newValue)	{		this.xpnsPtd = newValue;		}
}
